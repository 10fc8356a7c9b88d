/*
 * Fills a twelve-byte header from the stream, then tries fixed signatures in a set order and
 * returns the first one that fits, or UNKNOWN. Short input is handled by testing each signature
 * only against the bytes actually read. The class holds no state, and getInstance creates one
 * shared instance on first call.
 */
package com.facebook.bitmaps;

import com.facebook.inject.InjectorLike;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells an image's format from the signature at the start of its bytes.
 */
@Singleton
public class ImageFormatChecker {
  private static final int HEADER_SIZE = 12;
  /**
   * Volatile, so the double-checked creation in getInstance publishes a fully built object.
   */
  private static volatile ImageFormatChecker instance;

  @Inject
  public ImageFormatChecker() {
  }

  public static ImageFormatChecker getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ImageFormatChecker.class) {
        if (instance == null) {
          instance = new ImageFormatChecker();
        }
      }
    }
    return instance;
  }

  /**
   * Reads the first bytes of the stream; a stream that supports marking is reset to where it was,
   * so it can still be decoded. A stream that cannot be read gives UNKNOWN.
   */
  public final ImageFormat getImageFormat(InputStream stream) {
    byte[] header = new byte[HEADER_SIZE];
    int length = 0;
    try {
      if (stream.markSupported()) {
        // The read limit equals the header size, so reset stays valid, because the loop reads at
        // most that many bytes.
        stream.mark(HEADER_SIZE);
      }
      int read;
      // A single read may return fewer bytes than asked for, so this loops until twelve bytes are
      // in or read returns 0 or -1 at the end of the stream.
      while (length < HEADER_SIZE && (read = stream.read(header, length, HEADER_SIZE - length)) > 0) {
        length += read;
      }
      if (stream.markSupported()) {
        stream.reset();
      }
    } catch (IOException e) {
      return ImageFormat.UNKNOWN;
    }
    // length may be below twelve for short input; each check below refuses to match past length.
    return getImageFormat(header, length);
  }

  private static ImageFormat getImageFormat(byte[] header, int length) {
    if (startsWith(header, length, 0xFF, 0xD8, 0xFF)) {
      return ImageFormat.JPEG;
    }
    if (startsWith(header, length, 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A)) {
      return ImageFormat.PNG;
    }
    if (startsWith(header, length, 'G', 'I', 'F', '8')) {
      return ImageFormat.GIF;
    }
    // Example: twelve bytes that begin with R I F F and hold W E B P at indexes 8 to 11 give WEBP;
    // RIFF data without those four letters falls through.
    if (startsWith(header, length, 'R', 'I', 'F', 'F')
        && length >= 12 && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P') {
      return ImageFormat.WEBP;
    }
    if (startsWith(header, length, 'B', 'M')) {
      return ImageFormat.BMP;
    }
    return ImageFormat.UNKNOWN;
  }

  private static boolean startsWith(byte[] header, int length, int... signature) {
    if (length < signature.length) {
      return false;
    }
    for (int i = 0; i < signature.length; i++) {
      // Masking turns the signed byte into 0 to 255, so it compares correctly with signature
      // values written unsigned, such as 0xFF.
      if ((header[i] & 0xFF) != signature[i]) {
        return false;
      }
    }
    return true;
  }
}
