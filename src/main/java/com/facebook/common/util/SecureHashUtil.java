/*
 * hash encodes the text as UTF-8 and returns the 256-bit digest as 64 hex characters. Equal texts
 * always give equal hashes.
 */
package com.facebook.common.util;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

/**
 * Hashes keys with SHA-256, so that a key's text cannot be read back from its hash.
 */
public final class SecureHashUtil {
  private SecureHashUtil() {
  }

  /** The SHA-256 hash of the text's UTF-8 bytes, in lower-case hex. */
  public static String hash(String text) {
    return Hashing.sha256().hashString(text, Charsets.UTF_8).toString();
  }
}
