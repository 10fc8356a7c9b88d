/*
 * valueOf builds a value from a boolean or a Boolean, and asBoolean reads it back. The no-argument
 * form throws on UNSET, while the other returns the caller's default.
 */
package com.facebook.common.util;

import javax.annotation.Nullable;

/**
 * A boolean that may also be unknown.
 */
public enum TriState {
  YES,
  NO,
  UNSET;

  public static TriState valueOf(boolean value) {
    return value ? YES : NO;
  }

  /** Null stands for unknown. */
  public static TriState valueOf(@Nullable Boolean value) {
    return value == null ? UNSET : valueOf(value.booleanValue());
  }

  public final boolean isSet() {
    return this != UNSET;
  }

  /** The value; asking an unknown one for it is a mistake. */
  public final boolean asBoolean() {
    if (this == UNSET) {
      throw new IllegalStateException("No boolean equivalent for UNSET");
    }
    return this == YES;
  }

  public final boolean asBoolean(boolean defaultValue) {
    // Example: UNSET.asBoolean(true) is true, and NO.asBoolean(true) is false.
    return this == UNSET ? defaultValue : this == YES;
  }
}
