/*
 * Wraps one named performance marker: startTimer opens it, markPhotoLoaded sets a flag, and
 * stopTimer closes it with the gallery source and that flag as extras. cancelTimer and
 * onPageChanged drop the marker without logging it. The photoLoaded flag is shared state that
 * startTimer and onPageChanged reset, so it reports true only when markPhotoLoaded ran after the
 * latest of those calls.
 */
package com.facebook.photos.galleryutil;

import com.facebook.inject.InjectorLike;
import com.facebook.performancelogger.MarkerConfig;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

/**
 * Times how long a photo of the full screen gallery takes to show, from its display until its
 * image has loaded, and logs it with where the gallery was opened from and whether the image was
 * loaded in the end. Turning to another page drops the timing of the one before.
 */
public class PhotoPerfUtil {
  /**
   * The single marker name that every method checks and acts on.
   */
  static final String PHOTO_LOAD_MARKER = "PhotoGalleryPhotoLoad";

  private final PerformanceLogger performanceLogger;
  /**
   * Sent as the photo_loaded extra; cleared by a fresh start and by every page change.
   */
  private boolean photoLoaded;

  @Inject
  public PhotoPerfUtil(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  public static PhotoPerfUtil getInstance(InjectorLike injector) {
    return new PhotoPerfUtil(PerformanceLoggerMethodAutoProvider.getInstance(injector));
  }

  /** Starts timing unless a timing is already running. */
  public final void startTimer() {
    // A second start while the marker runs keeps the first start time and the current flag.
    if (!performanceLogger.hasMarkerNamed(PHOTO_LOAD_MARKER)) {
      photoLoaded = false;
      performanceLogger.startMarkerNamed(PHOTO_LOAD_MARKER);
    }
  }

  public final void markPhotoLoaded() {
    photoLoaded = true;
  }

  public final void stopTimer(PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
    if (performanceLogger.hasMarkerNamed(PHOTO_LOAD_MARKER)) {
      // String.valueOf turns a null source into the text "null" instead of throwing.
      performanceLogger.endMarker(new MarkerConfig(PHOTO_LOAD_MARKER).setExtras(ImmutableMap.of(
          "gallery_source", String.valueOf(gallerySource),
          "photo_loaded", String.valueOf(photoLoaded))));
    }
  }

  public final void cancelTimer(PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
    if (performanceLogger.hasMarkerNamed(PHOTO_LOAD_MARKER)) {
      performanceLogger.cancelMarkerNamed(PHOTO_LOAD_MARKER);
    }
  }

  public final void onPageChanged() {
    if (performanceLogger.hasMarkerNamed(PHOTO_LOAD_MARKER)) {
      performanceLogger.cancelMarkerNamed(PHOTO_LOAD_MARKER);
    }
    // Cleared whether or not a marker was open.
    photoLoaded = false;
  }
}
