/*
 * The states RelatedVideosView moves between; getHeightForState gives both HIDDEN and DIRTY a
 * shown height of 0.
 */
package com.facebook.videochaining.ui.view;

/**
 * How much of the related videos carousel shows under the player: all of it, a clue (its top
 * edge), nothing; DIRTY when it must be laid out again before its state means anything.
 */
public enum RelatedVideosView$State {
  CAROUSEL_FULLY_VISIBLE,
  CAROUSEL_CLUE_VISIBLE,
  HIDDEN,
  DIRTY
}
