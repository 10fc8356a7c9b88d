/*
 * Every method formats with Locale.US. formatSafe swallows format errors, and formatLink
 * URL-encodes each argument before formatting.
 */
package com.facebook.common.util;

import android.net.Uri;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * String formatting that does not depend on the user's locale, for logs, keys and links.
 */
public final class StringLocaleUtil {
  private StringLocaleUtil() {
  }

  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }

  /** Like format, but a pattern that does not fit its arguments comes back unformatted. */
  public static String formatSafe(String format, Object... args) {
    try {
      return format(format, args);
    } catch (IllegalFormatException e) {
      return format;
    }
  }

  /** Formats a link pattern, encoding each argument for use in a URL. */
  public static String formatLink(String format, Object[] args) {
    Object[] encoded = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      // Uri.encode turns "a b/c" into "a%20b%2Fc". A null argument stays null and is formatted as
      // "null".
      encoded[i] = args[i] == null ? null : Uri.encode(args[i].toString());
    }
    return format(format, encoded);
  }
}
