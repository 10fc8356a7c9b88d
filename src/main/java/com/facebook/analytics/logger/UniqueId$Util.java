/*
 * Splits a marker id into 16-bit halves; the unsigned shift keeps the prefix intact for negative
 * ids.
 */
package com.facebook.analytics.logger;

/**
 * Splits a marker id into its prefix (high 16 bits) and suffix (low 16 bits).
 */
public class UniqueId$Util {
  public static short getPrefix(int id) {
    return (short) (id >>> 16);
  }

  public static short getSuffix(int id) {
    return (short) id;
  }
}
