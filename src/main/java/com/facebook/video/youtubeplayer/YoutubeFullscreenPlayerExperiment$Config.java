/*
 * Immutable result of the YouTube full screen experiment for the viewer's group: a single on/off
 * flag.
 */
package com.facebook.video.youtubeplayer;

import javax.annotation.concurrent.Immutable;

@Immutable
public class YoutubeFullscreenPlayerExperiment$Config {
  public final boolean enabled;

  YoutubeFullscreenPlayerExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
