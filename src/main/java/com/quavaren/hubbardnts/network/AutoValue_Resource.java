/*
 * Immutable value holder for Resource with a required Status and optional data and message,
 * compared, hashed and printed by value. The null check on status at construction lets every other
 * method use status without checking for null.
 */
package com.quavaren.hubbardnts.network;

import com.quavaren.hubbardnts.data.Status;

final class AutoValue_Resource<T> extends Resource<T> {

  private final Status status;

  private final T data;

  private final String message;

  AutoValue_Resource(
      Status status,
      T data,
      String message) {
    // Rejects a null status at once; equals and hashCode later call methods on status with no null
    // guard.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.data = data;
    this.message = message;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public T getData() {
    return data;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "Resource{"
        + "status=" + status
        + ", data=" + data
        + ", message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Resource) {
      Resource<?> that = (Resource<?>) o;
      // Status is compared directly, while data and message treat two nulls as equal and a null
      // against a non-null as unequal.
      return (this.status.equals(that.getStatus()))
          && (this.data == null ? that.getData() == null : this.data.equals(that.getData()))
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other value holders: multiply by 1000003, then XOR in each field's hash,
    // with null data or message adding 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    return h$;
  }

}
