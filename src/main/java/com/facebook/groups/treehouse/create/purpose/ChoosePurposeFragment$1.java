/*
 * Handles a tap on the nav header's left image on the purpose screen by calling the activity's
 * back handler.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.groups.widget.navheader.NavHeaderListener;

/**
 * The nav header's back button goes back a stage, as the back key does.
 */
class ChoosePurposeFragment$1 implements NavHeaderListener {
  private final ChoosePurposeFragment fragment;

  ChoosePurposeFragment$1(ChoosePurposeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftImageClicked() {
    // getActivity is called without a null check, so the fragment must be attached to an activity
    // when the tap arrives.
    this.fragment.getActivity().onBackPressed();
  }
}
