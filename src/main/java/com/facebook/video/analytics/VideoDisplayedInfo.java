/*
 * Holds inline-video display state. displayed has its own setter, the three autoplay fields are
 * set together by setAutoPlayInfo, and reset returns all four to their defaults.
 */
package com.facebook.video.analytics;

/**
 * Whether an inline video was logged as displayed since it came on screen, and why it did or did
 * not autoplay there.
 */
public class VideoDisplayedInfo {
  private boolean displayed;
  private boolean autoPlay;
  private VideoDisplayedInfo$AutoPlayReason autoPlayReason;
  private String autoPlaySetting;

  public final boolean isDisplayed() {
    return displayed;
  }

  public final void setDisplayed(boolean displayed) {
    this.displayed = displayed;
  }

  /**
   * The flag, reason and setting are stored as given; nothing here checks that autoPlay agrees
   * with the reason.
   */
  public final void setAutoPlayInfo(boolean autoPlay, VideoDisplayedInfo$AutoPlayReason autoPlayReason,
      String autoPlaySetting) {
    this.autoPlay = autoPlay;
    this.autoPlayReason = autoPlayReason;
    this.autoPlaySetting = autoPlaySetting;
  }

  public final boolean isAutoPlay() {
    return autoPlay;
  }

  public final VideoDisplayedInfo$AutoPlayReason getAutoPlayReason() {
    return autoPlayReason;
  }

  public final String getAutoPlaySetting() {
    return autoPlaySetting;
  }

  /**
   * After reset the reason and setting are null again, as they were before the first
   * setAutoPlayInfo.
   */
  public final void reset() {
    displayed = false;
    autoPlay = false;
    autoPlayReason = null;
    autoPlaySetting = null;
  }
}
