/*
 * Immutable holder behind DataObject.create that stores data, error and the loading flag and
 * compares them by value. Two objects are equal when all three match, with a null equal only to a
 * null, and equal objects always give equal hash codes.
 */
package com.quavaren.hubbardnts.network;

final class AutoValue_DataObject<T> extends DataObject<T> {

  private final T data;

  private final Throwable error;

  private final boolean loading;

  AutoValue_DataObject(
      T data,
      Throwable error,
      boolean loading) {
    this.data = data;
    this.error = error;
    this.loading = loading;
  }

  @Override
  public T getData() {
    return data;
  }

  @Override
  public Throwable getError() {
    return error;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public String toString() {
    return "DataObject{"
        + "data=" + data
        + ", error=" + error
        + ", loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through DataObject's getters, so any DataObject whose getters return
    // matching values counts as equal.
    if (o instanceof DataObject) {
      DataObject<?> that = (DataObject<?>) o;
      return (this.data == null ? that.getData() == null : this.data.equals(that.getData()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()))
          && (this.loading == that.isLoading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in that field's hash; a
    // null field adds 0, and the boolean uses the same 1231/1237 pair as Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : this.error.hashCode();
    h$ *= 1000003;
    h$ ^= loading ? 1231 : 1237;
    return h$;
  }

}
