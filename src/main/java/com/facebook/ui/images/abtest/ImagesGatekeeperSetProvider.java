/*
 * Supplies a one-element immutable set naming the gatekeeper the image code checks, for whatever
 * collects gatekeeper names to fetch. The object holds no state of its own.
 */
package com.facebook.ui.images.abtest;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * Lists the gatekeepers that the image loading code reads, for the gatekeeper fetch: its disk
 * caches' one for write errors; getInstance builds a new object on every call.
 */
public class ImagesGatekeeperSetProvider implements GatekeeperSetProvider {
  public static ImagesGatekeeperSetProvider getInstance() {
    return new ImagesGatekeeperSetProvider();
  }

  @Inject
  public ImagesGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("android_wtf_on_cache_write_error");
  }
}
