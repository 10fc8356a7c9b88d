/*
 * Wraps the Locale of one strings-file request. LanguageFileQuery and RequestedLanguageFilter both
 * read its name, so the query and the match use the same string.
 */
package com.facebook.resources.impl.loading;

import java.util.Locale;

/**
 * The language whose strings file is asked for.
 */
public class LanguageRequest {
  private final Locale locale;

  public LanguageRequest(Locale locale) {
    this.locale = locale;
  }

  public final Locale getLocale() {
    return locale;
  }

  /**
   * The locale as the server names it, such as "fr_FR".
   */
  public final String getLocaleName() {
    return locale.toString();
  }
}
