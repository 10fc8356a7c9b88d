/*
 * An immutable pair of a result and a map of string extras, created only through the static
 * factories because the constructor is private. Either part may be null.
 */
package com.facebook.common.util;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The result of a step that may hand on extra information beside it.
 */
public class ResultWithExtra<T> {
  @Nullable private final T result;
  /**
   * The map is stored as given, so later changes the caller makes to it show through getExtra.
   */
  @Nullable private final Map<String, String> extra;

  private ResultWithExtra(@Nullable T result, @Nullable Map<String, String> extra) {
    this.result = result;
    this.extra = extra;
  }

  public static <T> ResultWithExtra<T> of(@Nullable T result) {
    // Leaves extra null, so callers must check getExtra for null rather than expect an empty map.
    return new ResultWithExtra<T>(result, null);
  }

  public static <T> ResultWithExtra<T> withExtra(
      @Nullable T result, @Nullable Map<String, String> extra) {
    return new ResultWithExtra<T>(result, extra);
  }

  @Nullable
  public final T getResult() {
    return result;
  }

  /** The extra information handed on with the result; null when the step gave none. */
  @Nullable
  public final Map<String, String> getExtra() {
    return extra;
  }
}
