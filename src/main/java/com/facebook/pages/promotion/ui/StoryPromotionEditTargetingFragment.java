/*
 * Holds only the two request codes, so the receiver can tell location picks from interest picks.
 */
package com.facebook.pages.promotion.ui;

/**
 * The request codes under which the targeting pickers hand their picks back to the fragment
 * showing the promotion (see PageStoryInsightsFragment.onActivityResult).
 */
public final class StoryPromotionEditTargetingFragment {
  public static final int LOCATION_REQUEST_CODE = 20001;
  public static final int INTEREST_REQUEST_CODE = 20002;

  /**
   * Private, since the class is only a holder for these constants.
   */
  private StoryPromotionEditTargetingFragment() {
  }
}
