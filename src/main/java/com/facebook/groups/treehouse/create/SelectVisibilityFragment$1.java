/*
 * Nav header callbacks for the visibility screen. Back goes through the activity's onBackPressed,
 * the same path as the system back key. The action reports SELECT_PRIVACY with getState() to the
 * fragment's editListener and does nothing when none is set.
 */
package com.facebook.groups.treehouse.create;

import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.widget.navheader.NavHeaderListener;

/**
 * The nav header's back button goes back a stage; its action button, enabled once a visibility
 * is picked, completes this stage with the pick.
 */
class SelectVisibilityFragment$1 implements NavHeaderListener {
  private final SelectVisibilityFragment fragment;

  SelectVisibilityFragment$1(SelectVisibilityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftImageClicked() {
    this.fragment.getActivity().onBackPressed();
  }

  @Override
  public void onRightTextClicked() {
    if (this.fragment.editListener != null) {
      this.fragment.editListener.onStageCompleted(GroupEditFragmentInterface$Stage.SELECT_PRIVACY, this.fragment.getState());
    }
  }
}
