/*
 * Tells the gatekeeper system that the video server reads no gatekeepers by returning an empty
 * immutable set; getInstance ignores the injector and builds a new provider each call.
 */
package com.facebook.video.server;

import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the video server reads: it reads none, so the set is empty.
 */
public class VideoGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public VideoGatekeeperSetProvider() {
  }

  public static VideoGatekeeperSetProvider getInstance(InjectorLike injector) {
    return new VideoGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
