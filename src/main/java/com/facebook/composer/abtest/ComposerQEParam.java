/*
 * Wraps one optional, typed experiment parameter. getParam reads the raw string by key and
 * converts it to the requested class, and the result either holds that value or stays unset.
 * Callers then ask isSet or getOrDefault, and the absent case is never turned into a typed value.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

import javax.annotation.Nullable;

/**
 * One composer experiment parameter that the experiment's group may leave out: it holds the value
 * when the group set it, and the caller's default otherwise.
 */
public class ComposerQEParam<T> {
  @Nullable private final T value;

  /**
   * Private, so getParam is the only way to build one; a null value is the unset state.
   */
  private ComposerQEParam(@Nullable T value) {
    this.value = value;
  }

  /**
   * Reads the parameter as a Boolean, Integer, Long or String.
   */
  public static <T> ComposerQEParam<T> getParam(
      QuickExperimentParameters parameters, String key, Class<T> type) {
    String raw = parameters.getParameters().get(key);
    // A key the group leaves out gives an unset param rather than an error.
    if (raw == null) {
      return new ComposerQEParam<T>(null);
    }
    Object value;
    if (type == Boolean.class) {
      // Boolean.valueOf is true only for "true" in any letter case. For example, "yes" and "1"
      // both give false, and so still count as set.
      value = Boolean.valueOf(raw);
    } else if (type == Integer.class) {
      // Integer.valueOf and Long.valueOf throw NumberFormatException on text such as "1.5" or ""
      // (empty). That exception reaches the caller of getParam.
      value = Integer.valueOf(raw);
    } else if (type == Long.class) {
      value = Long.valueOf(raw);
    } else if (type == String.class) {
      value = raw;
    } else {
      // Any other class is refused at once instead of giving an unchecked cast later.
      throw new IllegalArgumentException("Unsupported parameter type " + type);
    }
    // Class.cast checks the converted value against the requested type at runtime before it is
    // stored.
    return new ComposerQEParam<T>(type.cast(value));
  }

  public final boolean isSet() {
    return value != null;
  }

  public final T getOrDefault(T defaultValue) {
    // Example: for a key that is absent, getOrDefault(false) returns false. For "enabled"="true"
    // it returns true whatever default is given.
    return value != null ? value : defaultValue;
  }
}
