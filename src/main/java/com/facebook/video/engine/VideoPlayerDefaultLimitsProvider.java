/*
 * Implements VideoPlayerLimitsProvider with no state. getInstance builds a new object on every
 * call rather than sharing one.
 */
package com.facebook.video.engine;

import javax.inject.Inject;

public class VideoPlayerDefaultLimitsProvider implements VideoPlayerLimitsProvider {

  private static VideoPlayerDefaultLimitsProvider createInstance() {
    return new VideoPlayerDefaultLimitsProvider();
  }

  @Inject
  public VideoPlayerDefaultLimitsProvider() {}

  public static VideoPlayerDefaultLimitsProvider getInstance() {
    return createInstance();
  }
}
