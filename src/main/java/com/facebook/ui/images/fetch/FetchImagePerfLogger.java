/*
 * Wraps the PerformanceLogger for image fetches: start returns the MarkerConfig that is later
 * handed to end, and logEvent records a one-off mark. Concurrent fetches of different uris get
 * separate markers because the uri is the marker identifier.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.facebook.performancelogger.MarkerConfig;
import com.facebook.performancelogger.MarkerType;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Times image fetches with the performance logger: one "FetchImage" marker per fetch, told apart
 * by the image's uri.
 */
public class FetchImagePerfLogger {
  private static final String FETCH_IMAGE_MARKER = "FetchImage";

  private final PerformanceLogger performanceLogger;

  @Inject
  public FetchImagePerfLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  public static FetchImagePerfLogger getInstance(InjectorLike injector) {
    // Builds a new instance on every call.
    return new FetchImagePerfLogger(PerformanceLoggerMethodAutoProvider.getInstance(injector));
  }

  /**
   * Starts the marker of a fetch; null when the performance logger is off.
   */
  @Nullable
  public MarkerConfig startFetchMarker(Uri uri) {
    if (!performanceLogger.isEnabled()) {
      // Null here pairs with the null check in endFetchMarker, so callers can pass the result
      // straight back without testing whether logging was on.
      return null;
    }
    MarkerConfig markerConfig =
        new MarkerConfig(FETCH_IMAGE_MARKER).setIdentifier(uri.toString());
    performanceLogger.startMarker(markerConfig);
    return markerConfig;
  }

  /**
   * Ends the marker of a fetch; true when there was one to end.
   */
  public boolean endFetchMarker(@Nullable MarkerConfig markerConfig) {
    if (markerConfig == null) {
      return false;
    }
    performanceLogger.endMarker(markerConfig);
    return true;
  }

  public void logEvent(String name) {
    // Logs a MARK-type event under the given name with an empty map of extra data.
    performanceLogger.logMarkerEvent(
        name, null, MarkerType.MARK, false, ImmutableMap.<String, String>of());
  }
}
