/*
 * Holds the feedback bar experiment's three settings, each read once from the group parameters.
 * The fields are final, and the class holds no other state.
 */
package com.facebook.feed.ui.fullscreenvideoplayer.abtest;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FullScreenPlayerUfiExperiment$Config {
  public final boolean showFeedback;
  public final boolean autoRetry;
  public final boolean hideShareButton;

  FullScreenPlayerUfiExperiment$Config(boolean showFeedback, boolean autoRetry, boolean hideShareButton) {
    this.showFeedback = showFeedback;
    this.autoRetry = autoRetry;
    this.hideShareButton = hideShareButton;
  }
}
