/*
 * Every getter first runs isMissing, which treats a Java null, a JSON null and a missing node
 * alike. Only then does it call Jackson's asX conversions, which may coerce text such as "12" into
 * a number.
 */
package com.facebook.common.util;

import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * Reads values out of JSON nodes that may be missing: a missing or null node reads as null, 0 or
 * false.
 */
public final class JSONUtil {
  private JSONUtil() {
  }

  private static boolean isMissing(@Nullable JsonNode node) {
    return node == null || node.isNull() || node.isMissingNode();
  }

  /** A value node's text, or the JSON text of an object or array node. */
  @Nullable
  public static String getString(@Nullable JsonNode node) {
    if (isMissing(node)) {
      return null;
    }
    // Value nodes give their text, so the number 12 becomes "12". Objects and arrays are
    // serialized, giving text such as {"a":1}.
    return node.isValueNode() ? node.asText() : node.toString();
  }

  public static String getStringOrDefault(@Nullable JsonNode node, String defaultValue) {
    String value = getString(node);
    return value == null ? defaultValue : value;
  }

  public static int getInt(@Nullable JsonNode node) {
    return isMissing(node) ? 0 : node.asInt();
  }

  public static long getLong(@Nullable JsonNode node) {
    return isMissing(node) ? 0L : node.asLong();
  }

  public static boolean getBoolean(@Nullable JsonNode node) {
    // The short-circuit keeps asBoolean from being called on a null node.
    return !isMissing(node) && node.asBoolean();
  }

  /** Like getBoolean, but a text node reads true only for "true" or "1". */
  public static boolean asBoolean(@Nullable JsonNode node) {
    if (isMissing(node)) {
      return false;
    }
    if (node.isTextual()) {
      String text = node.asText();
      // Example: "TRUE" and "1" read true, while "yes", "0" and "" read false.
      return "true".equalsIgnoreCase(text) || "1".equals(text);
    }
    return node.asBoolean();
  }
}
