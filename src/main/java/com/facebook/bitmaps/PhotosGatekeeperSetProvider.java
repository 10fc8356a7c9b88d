/*
 * Supplies an empty, fixed set of gatekeeper names through the GatekeeperSetProvider contract; the
 * injector may build it either with the public constructor or through getInstance.
 */
package com.facebook.bitmaps;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * Lists the gatekeepers that the bitmap decoding code reads, for the gatekeeper fetch. That code reads no
 * gatekeeper at present, so the set is empty; getInstance builds a new object on every call.
 */
public class PhotosGatekeeperSetProvider implements GatekeeperSetProvider {
  public static PhotosGatekeeperSetProvider getInstance() {
    return new PhotosGatekeeperSetProvider();
  }

  @Inject
  public PhotosGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() returns Guava's shared empty set, so repeated calls allocate nothing.
    return ImmutableSet.of();
  }
}
