/*
 * Returns a fixed set of six gatekeeper names, the same six that this package's TriState providers
 * check. getInstance and the injected constructor both make a new stateless object, so which
 * instance is used makes no difference.
 */
package com.facebook.photos.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for photos reads.
 */
public class PhotosGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public PhotosGatekeeperSetProvider() {
  }

  public static PhotosGatekeeperSetProvider getInstance() {
    return new PhotosGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "android_photos_consumption_gallery_new_menu",
        "android_photos_minutiae_suffix",
        "android_snowflake_billing",
        "android_snowflake_vertical_dismiss",
        "android_photos_tag_delete",
        "android_photos_postpost_badge");
  }
}
