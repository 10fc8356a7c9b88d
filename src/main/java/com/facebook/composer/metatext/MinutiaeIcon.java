/*
 * Wraps an icon uri that may be null. fromMinutiaeObject takes it from getIconUri, so an object
 * with no icon gives an icon with a null uri.
 */
package com.facebook.composer.metatext;

import android.net.Uri;

import com.facebook.composer.minutiae.model.MinutiaeObject;

import javax.annotation.Nullable;

/**
 * The icon the composer shows beside its text for the feeling or activity tagged: the image at
 * its uri (the sticker the user picked, else the activity's own icon).
 */
public class MinutiaeIcon {
  @Nullable public final Uri uri;

  public MinutiaeIcon(@Nullable Uri uri) {
    this.uri = uri;
  }

  public static MinutiaeIcon fromMinutiaeObject(MinutiaeObject minutiaeObject) {
    return new MinutiaeIcon(minutiaeObject.getIconUri());
  }
}
