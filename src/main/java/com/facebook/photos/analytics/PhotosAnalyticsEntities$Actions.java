/*
 * Holds the analytics action names for liking and unliking a photo as string constants.
 */
package com.facebook.photos.analytics;

/**
 * The names of the analytics events of the viewer's actions on photos.
 */
public final class PhotosAnalyticsEntities$Actions {
  public static final String LIKE = "photo_like";
  public static final String UNLIKE = "photo_unlike";

  private PhotosAnalyticsEntities$Actions() {
  }
}
