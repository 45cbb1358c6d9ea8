/*
 * Holds an error code and message pair as an immutable value with field-wise equality, so two
 * error results with the same text compare and hash alike.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_WordPressErrorResponse extends WordPressErrorResponse {

  private final String code;
  private final String message;

  $AutoValue_WordPressErrorResponse(
      String code,
      String message) {
    // Both strings are required; a missing one throws NullPointerException naming that field,
    // which lets equals and hashCode call their methods without null checks.
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "WordPressErrorResponse{"
        + "code=" + code + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any WordPressErrorResponse through its getters, not only this class.
    if (o instanceof WordPressErrorResponse) {
      WordPressErrorResponse that = (WordPressErrorResponse) o;
      return (this.code.equals(that.getCode()))
           && (this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

}
