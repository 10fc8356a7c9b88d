package com.facebook.photos.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for photos reads: it reads none, so the set is empty.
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
    return ImmutableSet.of();
  }
}
