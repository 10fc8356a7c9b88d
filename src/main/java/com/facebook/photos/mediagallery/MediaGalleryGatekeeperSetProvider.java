/*
 * Gatekeeper provider for the media gallery, with no state. getInstance builds a new provider on
 * every call, and getGatekeepers always returns the same empty immutable set.
 */
package com.facebook.photos.mediagallery;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for the media gallery reads: it reads none, so the set is empty.
 */
public class MediaGalleryGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MediaGalleryGatekeeperSetProvider() {
  }

  public static MediaGalleryGatekeeperSetProvider getInstance() {
    return new MediaGalleryGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
