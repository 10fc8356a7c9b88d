/*
 * Reports the gatekeeper names this package reads, and there are none: getGatekeepers always
 * returns an empty immutable set. getInstance builds a new stateless provider on every call.
 */
package com.facebook.facedetection.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.facedetection.gating reads: it reads none, so the set is empty.
 */
public class FaceDetectionGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public FaceDetectionGatekeeperSetProvider() {
  }

  public static FaceDetectionGatekeeperSetProvider getInstance() {
    return new FaceDetectionGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
