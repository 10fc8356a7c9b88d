/*
 * Chooses which header fields a multipart body writes for each part.
 */
package com.facebook.http.entity.mime.apache;

/**
 * How a multipart body writes each part's header: STRICT writes every field, BROWSER_COMPATIBLE
 * only Content-Disposition, plus Content-Type for a file.
 */
public enum HttpMultipartMode {
  STRICT,
  BROWSER_COMPATIBLE
}
