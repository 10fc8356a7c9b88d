/*
 * Turns a Locale into its language code joined to its country code by an underscore.
 */
package com.facebook.common.locale;

import java.util.Locale;

/**
 * Writes a Locale the way the server names locales: language_COUNTRY (e.g. "en_US"), with the
 * current ISO codes where Java keeps old ones (iw, in, ji).
 */
public final class FBLocaleMapper {
  private FBLocaleMapper() {
  }

  public static String mapLocale(Locale locale) {
    String language = locale.getLanguage();
    // Locale.getLanguage can return the legacy codes, so they are mapped to the current ones.
    if ("iw".equals(language)) {
      language = "he";
    } else if ("in".equals(language)) {
      language = "id";
    } else if ("ji".equals(language)) {
      language = "yi";
    }
    String country = locale.getCountry();
    // With no country, only the language is returned: Locale("iw") gives "he", and Locale("en",
    // "GB") gives "en_GB"; any variant is dropped.
    return country.length() == 0 ? language : language + "_" + country;
  }

  /**
   * Alias of mapLocale.
   */
  public static String toFbLocale(Locale locale) {
    return mapLocale(locale);
  }
}
