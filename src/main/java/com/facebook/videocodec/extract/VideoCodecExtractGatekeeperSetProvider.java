/*
 * Implements GatekeeperSetProvider with a stateless object whose set of gatekeeper names is always
 * empty.
 */
package com.facebook.videocodec.extract;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.videocodec.extract reads: it reads none, so the set is empty.
 */
public class VideoCodecExtractGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public VideoCodecExtractGatekeeperSetProvider() {
  }

  /**
   * Builds a fresh instance on every call rather than sharing one, which is harmless because the
   * object holds no state.
   */
  public static VideoCodecExtractGatekeeperSetProvider getInstance() {
    return new VideoCodecExtractGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
