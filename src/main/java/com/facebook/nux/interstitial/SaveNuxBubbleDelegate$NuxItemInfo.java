/*
 * One-method interface, so any item can supply the skip check through a small implementation.
 */
package com.facebook.nux.interstitial;

/**
 * What the save NUX bubble is about to be shown for; the item can ask not to be shown the bubble.
 */
public interface SaveNuxBubbleDelegate$NuxItemInfo {
  boolean shouldSkip();
}
