/*
 * Works out when an attached item was taken, given a MediaItem with a file path. Photos try the
 * EXIF capture time first, and every other case falls back to the file's last-modified time. The
 * class holds no state, so getInstance just makes a new one.
 */
package com.facebook.composer.attachments;

import android.media.ExifInterface;

import com.facebook.inject.InjectorLike;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Reads facts about an attached photo or video from its file.
 */
public class MediaItemMetaDataExtractor {
  /** How EXIF writes the capture time (local time of the camera). */
  private static final String EXIF_DATE_FORMAT = "yyyy:MM:dd HH:mm:ss";

  @Inject
  public MediaItemMetaDataExtractor() {
  }

  public static MediaItemMetaDataExtractor getInstance(InjectorLike injector) {
    return new MediaItemMetaDataExtractor();
  }

  /**
   * When the item was taken, in ms since the epoch: the EXIF capture time of a photo, else the
   * time the file was last written (0 when the file can't be read).
   */
  public final long getTimeTaken(MediaItem item) {
    String path = item.getFilePath();
    // With no path there is no file to read, so the result is 0 instead of an exception.
    if (path == null) {
      return 0;
    }
    if (item.getType() == MediaItem$MediaType.PHOTO) {
      try {
        String dateTime = new ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME);
        if (dateTime != null) {
          // The EXIF time carries no zone, so it is parsed in the device's default time zone;
          // Locale.US keeps the parse the same whatever the device locale is.
          Date date = new SimpleDateFormat(EXIF_DATE_FORMAT, Locale.US).parse(dateTime);
          if (date != null) {
            return date.getTime();
          }
        }
      } catch (IOException e) {
        // Unreadable EXIF: fall back to the file's time.
      } catch (ParseException e) {
        // Malformed EXIF date: fall back to the file's time.
      }
    }
    // File.lastModified returns 0 for a missing or unreadable file, so a photo with neither usable
    // EXIF nor a file also ends at 0.
    return new File(path).lastModified();
  }
}
