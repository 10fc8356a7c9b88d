/*
 * Parses four position strings into enums once, in the constructor, and answers visibility checks
 * from them. The bling bar and full screen share one position enum, so an unknown string for
 * either becomes DISABLED.
 */
package com.facebook.video.abtest;

/**
 * Where video play counts show: in the feed's bling bar, in the full screen player, on nested video
 * stories and on permalinks.
 */
public class VideoPlayCountExperiment$Config {
  public final VideoPlayCountExperiment$BlingBarPlayCountPosition blingBarPosition;
  public final VideoPlayCountExperiment$BlingBarPlayCountPosition fullScreenPosition;
  public final VideoPlayCountExperiment$NestedVideoStoryCountPosition nestedVideoStoryPosition;
  public final VideoPlayCountExperiment$PermalinkPlayCountPosition permalinkPosition;

  public VideoPlayCountExperiment$Config(
      String blingBarPosition,
      String fullScreenPosition,
      String nestedVideoStoryPosition,
      String permalinkPosition) {
    this.blingBarPosition = VideoPlayCountExperiment$BlingBarPlayCountPosition.fromValue(blingBarPosition);
    this.fullScreenPosition = VideoPlayCountExperiment$BlingBarPlayCountPosition.fromValue(fullScreenPosition);
    // The nested-story and permalink positions are parsed by their own enums' fromValue.
    this.nestedVideoStoryPosition =
        VideoPlayCountExperiment$NestedVideoStoryCountPosition.fromValue(nestedVideoStoryPosition);
    this.permalinkPosition = VideoPlayCountExperiment$PermalinkPlayCountPosition.fromValue(permalinkPosition);
  }

  /** Play counts in the bling bar of feed stories. */
  public final boolean isEnabled() {
    // Depends only on the bling bar: e.g. ("left", "bogus", ...) gives true here while
    // isViewCountEnabled() gives false.
    return blingBarPosition != VideoPlayCountExperiment$BlingBarPlayCountPosition.DISABLED;
  }

  /** The story footer shows the play count where the bling bar does. */
  public final boolean shouldShowPlayCount() {
    return isEnabled();
  }

  /** Play counts in the full screen player. */
  public final boolean isViewCountEnabled() {
    // Only fullScreenPosition counts; the bling bar setting has no effect here.
    return fullScreenPosition != VideoPlayCountExperiment$BlingBarPlayCountPosition.DISABLED;
  }
}
