/*
 * Holds one row of the language_file answer as RequestedLanguageFilter reads it. The fields are
 * final and are set only by the constructor.
 */
package com.facebook.resources.impl.loading;

/**
 * The server's strings file for one locale: where to fetch it and the MD5 of its bytes.
 */
public class StringFileInfo {
  public final String locale;
  public final String url;
  public final String md5;

  public StringFileInfo(String locale, String url, String md5) {
    this.locale = locale;
    this.url = url;
    this.md5 = md5;
  }
}
