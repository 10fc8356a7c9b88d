/*
 * Sends a click on the quick cam's full-screen button to the fragment's toggleExpanded, which
 * switches between split screen and full screen and tells the composer.
 */
package com.facebook.composer.activity;

import android.view.View;

/** The quick cam's full-screen button expands the camera or brings it back to the split screen. */
class ComposerQuickCamFragment$ExpandListener implements View.OnClickListener {
  private final ComposerQuickCamFragment fragment;

  ComposerQuickCamFragment$ExpandListener(ComposerQuickCamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.toggleExpanded();
  }
}
