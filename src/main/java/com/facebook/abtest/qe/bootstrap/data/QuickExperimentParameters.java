/*
 * Wraps one experiment's name, group and string parameters in an immutable copy, and parses values
 * on request. Every typed getter looks the key up and returns the default when it is missing.
 * Otherwise it parses the value and falls back to the default on text it cannot read, so callers
 * never see a parse exception. getFloat reuses getDouble, and the enum getter matches constant
 * names.
 */
package com.facebook.abtest.qe.bootstrap.data;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The parameters of the group the user is in for one quick experiment. Each typed getter falls
 * back to the caller's default when the parameter is absent or does not parse.
 */
public class QuickExperimentParameters {
  private final String experimentName;
  @Nullable private final String groupName;
  private final ImmutableMap<String, String> parameters;

  public QuickExperimentParameters(
      String experimentName, @Nullable String groupName, Map<String, String> parameters) {
    this.experimentName = experimentName;
    this.groupName = groupName;
    // The copy keeps later changes to the caller's map out of this object. Guava's copyOf throws
    // on a null map, key or value.
    this.parameters = ImmutableMap.copyOf(parameters);
  }

  public final String getExperimentName() {
    return experimentName;
  }

  @Nullable
  public final String getGroupName() {
    return groupName;
  }

  public final ImmutableMap<String, String> getParameters() {
    return parameters;
  }

  @Nullable
  public final String getString(String key, @Nullable String defaultValue) {
    String value = parameters.get(key);
    return value == null ? defaultValue : value;
  }

  /** "true"/"false", and also "1"/"0" as the server may send either. */
  public final boolean getBoolean(String key, boolean defaultValue) {
    String value = parameters.get(key);
    if (value == null) {
      return defaultValue;
    }
    // Words match in any case, but digits match only as exactly "1" or "0". So "TRUE" gives true,
    // while "yes" or " 1" falls back to the default.
    if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
      return true;
    }
    if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
      return false;
    }
    return defaultValue;
  }

  public final int getInt(String key, int defaultValue) {
    String value = parameters.get(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      // Surrounding spaces are trimmed, so " 42 " gives 42. Out-of-range text such as "2147483648"
      // throws NumberFormatException and yields the default.
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public final long getLong(String key, long defaultValue) {
    String value = parameters.get(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public final double getDouble(String key, double defaultValue) {
    String value = parameters.get(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Double.parseDouble(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public final float getFloat(String key, float defaultValue) {
    // Parses as a double and then narrows. So "0.1" gives the float nearest 0.1, and a value above
    // Float.MAX_VALUE becomes infinity.
    return (float) getDouble(key, defaultValue);
  }

  /** An enum parameter, matched by constant name regardless of case. */
  public final <E extends Enum<E>> E get(String key, E defaultValue) {
    String value = parameters.get(key);
    if (value == null) {
      return defaultValue;
    }
    // The enum type comes from the default, so a null default throws here once the key is present.
    // For example, "  high " matches a constant named HIGH.
    for (E constant : defaultValue.getDeclaringClass().getEnumConstants()) {
      if (constant.name().equalsIgnoreCase(value.trim())) {
        return constant;
      }
    }
    return defaultValue;
  }

  @Override
  public String toString() {
    return experimentName + "/" + groupName + parameters;
  }
}
