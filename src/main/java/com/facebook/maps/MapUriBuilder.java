/*
 * Collects center, zoom, pixel size and image format, then builds an https static_map uri on the
 * given host. The size is converted to density-independent units, and the rounded density is sent
 * as scale.
 */
package com.facebook.maps;

import android.net.Uri;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Builds the uri of a static map image from the map server: its center, zoom and size in pixels,
 * drawn for the screen's density in the user's language.
 */
public class MapUriBuilder {
  private final DisplayMetrics displayMetrics;
  private final String hostName;
  private final String locale;
  /**
   * null unless setImageFormat is called, yet build always adds a format parameter.
   */
  private String imageFormat;
  private double latitude;
  private double longitude;
  private int zoom;
  private int width;
  private int height;

  public MapUriBuilder(DisplayMetrics displayMetrics, String hostName, String locale) {
    this.displayMetrics = displayMetrics;
    this.hostName = hostName;
    this.locale = locale;
  }

  public final MapUriBuilder setImageFormat(String imageFormat) {
    this.imageFormat = imageFormat;
    return this;
  }

  public final MapUriBuilder setCenter(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
    return this;
  }

  public final MapUriBuilder setZoom(int zoom) {
    this.zoom = zoom;
    return this;
  }

  /** The size in pixels; the server is asked for it in density-independent units at a scale. */
  public final MapUriBuilder setSize(int width, int height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public final Uri build() {
    // Example: density 2.0 and a 600 by 300 pixel view give size=300x150 and scale=2. Density 1.5
    // and a width of 601 give 400.67, which rounds to 401, and scale 2.
    float density = displayMetrics.density;
    return new Uri.Builder()
        .scheme("https")
        .authority(hostName)
        .path("static_map")
        .appendQueryParameter("center", String.format(Locale.US, "%f,%f", latitude, longitude))
        .appendQueryParameter("zoom", String.valueOf(zoom))
        .appendQueryParameter("size", Math.round(width / density) + "x" + Math.round(height / density))
        .appendQueryParameter("scale", String.valueOf(Math.round(density)))
        .appendQueryParameter("language", locale)
        .appendQueryParameter("format", imageFormat)
        .build();
  }
}
