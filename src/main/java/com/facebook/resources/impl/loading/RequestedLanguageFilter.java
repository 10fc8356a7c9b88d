/*
 * Walks the JSON of a batch FQL answer and skips result sets whose name is not
 * LanguageFileQuery.QUERY_NAME. The first row whose locale equals the request's becomes a
 * StringFileInfo; later matching rows are never read.
 */
package com.facebook.resources.impl.loading;

import com.facebook.fql.FqlResultFilter;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Finds, in the answer to LanguageFileQuery, the strings file of the requested locale.
 */
public class RequestedLanguageFilter implements FqlResultFilter<StringFileInfo> {
  private final LanguageRequest languageRequest;

  public RequestedLanguageFilter(LanguageRequest languageRequest) {
    this.languageRequest = languageRequest;
  }

  /**
   * Throws IllegalStateException when the server has no file for the locale.
   */
  @Override
  public final StringFileInfo filter(JsonNode response) {
    String locale = languageRequest.getLocaleName();
    // path returns a missing node instead of null. An answer without data, name or fql_result_set
    // therefore yields no rows and ends in the exception below, rather than a
    // NullPointerException.
    for (JsonNode resultSet : response.path("data")) {
      if (!LanguageFileQuery.QUERY_NAME.equals(resultSet.path("name").asText())) {
        continue;
      }
      for (JsonNode row : resultSet.path("fql_result_set")) {
        if (locale.equals(row.path("locale").asText())) {
          return new StringFileInfo(locale, row.path("url").asText(), row.path("md5").asText());
        }
      }
    }
    throw new IllegalStateException("No strings file for locale " + locale);
  }
}
