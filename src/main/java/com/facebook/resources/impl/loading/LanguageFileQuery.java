/*
 * Turns a LanguageRequest into a one-query FQL batch that selects the locale, url and md5 of a
 * language's strings file. RequestedLanguageFilter finds the answer by QUERY_NAME, so the name
 * used here and in the filter must stay the same.
 */
package com.facebook.resources.impl.loading;

import com.facebook.fql.FqlHelper$MultiQuery;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Builds the FQL query that asks the server for the strings file of a language.
 */
public class LanguageFileQuery {
  /** The name under which the server answers the query. */
  static final String QUERY_NAME = "language_file";

  @Inject
  public LanguageFileQuery() {
  }

  private static LanguageFileQuery createInstance(InjectorLike injector) {
    return new LanguageFileQuery();
  }

  public static LanguageFileQuery getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  public final FqlHelper$MultiQuery createQuery(LanguageRequest languageRequest) {
    return new FqlHelper$MultiQuery().addQuery(
        QUERY_NAME,
        "SELECT locale, url, md5 FROM language_file WHERE locale = "
            + quote(languageRequest.getLocaleName()));
  }

  /** FQL has no bound parameters, so the value is sent as a quoted, escaped literal. */
  private static String quote(String value) {
    // Backslashes are doubled before quotes are escaped. The other order would double the
    // backslash just added: it's should become 'it\'s', but would become 'it\\'s'.
    return "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'";
  }
}
