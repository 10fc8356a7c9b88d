/*
 * The immutable value VideoChainingExperiment.getConfig builds; its constructor is
 * package-private, so only this package can make one.
 */
package com.facebook.videochaining.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the full screen video player offers more videos (video chaining) to the user's group.
 */
@Immutable
public class VideoChainingExperiment$Config {
  public final boolean enabled;

  VideoChainingExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
