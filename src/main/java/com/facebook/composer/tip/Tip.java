/*
 * Lists the composer's tips; the order declared here is the order in which the tip manager tries
 * them.
 */
package com.facebook.composer.tip;

/**
 * The composer's tips that the tip manager shows one at a time: the interstitial tips (the
 * interstitial manager picks which) and the hint to tag a place in the photos.
 */
public enum Tip {
  INTERSTITIAL_NUX,
  TAG_PLACE_AFTER_PHOTO
}
