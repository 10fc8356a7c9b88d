/*
 * Each value is one point where interstitials are looked up; triggers are equal when their values
 * are.
 */
package com.facebook.interstitial.manager;

/**
 * The user actions at which an interstitial (a nux bubble or promotion) may be shown.
 */
public enum InterstitialTrigger$Action {
  COMPOSER,
  PERMALINK_STORY_OPEN,
  /** A story's view shown in the news feed. */
  NEWSFEED_STORY_VIEW
}
