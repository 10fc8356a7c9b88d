/*
 * Names the player an end screen is bound for; the full-screen player is the only value.
 */
package com.facebook.feed.ui.videocalltoaction;

/**
 * Which player the end screen is drawn on.
 */
public enum CallToActionEndScreenOnVideoPlayer$EndscreenPosition {
  ENDSCREEN_ON_FULL_SCREEN_PLAYER
}
