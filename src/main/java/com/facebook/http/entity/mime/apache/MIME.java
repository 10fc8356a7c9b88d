/*
 * Holds the header names and the charset shared by the multipart classes; the class cannot be
 * instantiated.
 */
package com.facebook.http.entity.mime.apache;

import java.nio.charset.Charset;

/**
 * Constants of MIME multipart bodies.
 */
public final class MIME {

  public static final String CONTENT_TYPE = "Content-Type";
  public static final String CONTENT_DISPOSITION = "Content-Disposition";

  /** Boundaries and header fields are written in US-ASCII. */
  public static final Charset DEFAULT_CHARSET = Charset.forName("US-ASCII");

  private MIME() {
  }
}
