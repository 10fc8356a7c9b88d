/*
 * Immutable pair: the pivot thumbnail size and whether the like button shows, both set once in the
 * constructor.
 */
package com.facebook.video.abtest;

public class VideoInlinePivotsRedesignExperiment$Config {
  public final VideoInlinePivotsRedesignExperiment$Size thumbnailSize;
  public final boolean likeButtonEnabled;

  public VideoInlinePivotsRedesignExperiment$Config(
      VideoInlinePivotsRedesignExperiment$Size thumbnailSize, boolean likeButtonEnabled) {
    this.thumbnailSize = thumbnailSize;
    this.likeButtonEnabled = likeButtonEnabled;
  }
}
