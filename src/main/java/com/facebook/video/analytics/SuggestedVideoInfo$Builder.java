/*
 * Builds a SuggestedVideoInfo. suggested is fixed at construction and the setters chain. Unset
 * fields stay null and 0 in the built object, which also starts unchained and with no title.
 */
package com.facebook.video.analytics;

public class SuggestedVideoInfo$Builder {
  private final boolean suggested;
  private String sourceVideoId;
  private int position;

  public SuggestedVideoInfo$Builder(boolean suggested) {
    this.suggested = suggested;
  }

  public final SuggestedVideoInfo$Builder setSourceVideoId(String sourceVideoId) {
    this.sourceVideoId = sourceVideoId;
    return this;
  }

  public final SuggestedVideoInfo$Builder setPosition(int position) {
    this.position = position;
    return this;
  }

  public final SuggestedVideoInfo build() {
    return new SuggestedVideoInfo(suggested, sourceVideoId, position);
  }
}
