/*
 * Derives a MIME type from a file name's extension through Android's MimeTypeMap, then maps the
 * MIME prefix to a media type.
 */
package com.facebook.ipc.media;

import android.webkit.MimeTypeMap;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Tells a media file's type from its name.
 */
public final class MediaUtils {
  private MediaUtils() {
  }

  /** The MIME type that the file's extension stands for, or null for an unknown extension. */
  @Nullable
  public static String getMimeType(@Nullable String path) {
    if (path == null) {
      return null;
    }
    // getFileExtensionFromUrl can give an empty result for some names, so the text after the last
    // dot is used instead. For example, "a b.JPG" gives "JPG", which is lower-cased to "jpg"
    // before the lookup; a name with no dot gives null.
    String extension = MimeTypeMap.getFileExtensionFromUrl(path);
    if (extension == null || extension.isEmpty()) {
      int dot = path.lastIndexOf('.');
      extension = dot < 0 ? null : path.substring(dot + 1);
    }
    return extension == null
        ? null
        : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
  }

  public static MediaItem$MediaType getMediaType(@Nullable String mimeType) {
    if (mimeType == null) {
      return MediaItem$MediaType.UNKNOWN;
    }
    if (mimeType.startsWith("image/")) {
      return MediaItem$MediaType.PHOTO;
    }
    if (mimeType.startsWith("video/")) {
      return MediaItem$MediaType.VIDEO;
    }
    return MediaItem$MediaType.UNKNOWN;
  }
}
