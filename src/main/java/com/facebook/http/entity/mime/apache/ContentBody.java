/*
 * Describes one multipart part's payload: the metadata that goes into the part's header, and a
 * method that streams the payload's bytes.
 */
package com.facebook.http.entity.mime.apache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The content of one body part.
 */
public interface ContentBody {

  /** The file name, or null for a plain form field. */
  String getFilename();

  String getMimeType();

  /** The length in bytes, or -1 when unknown. */
  long getContentLength();

  void writeTo(OutputStream out) throws IOException;
}
