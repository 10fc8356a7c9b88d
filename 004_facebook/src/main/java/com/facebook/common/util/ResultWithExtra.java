package com.facebook.common.util;

import javax.annotation.Nullable;

/**
 * The result of a step that may hand on extra information beside it.
 */
public class ResultWithExtra<T> {
  @Nullable private final T result;

  private ResultWithExtra(@Nullable T result) {
    this.result = result;
  }

  public static <T> ResultWithExtra<T> of(@Nullable T result) {
    return new ResultWithExtra<T>(result);
  }

  @Nullable
  public final T getResult() {
    return result;
  }
}
