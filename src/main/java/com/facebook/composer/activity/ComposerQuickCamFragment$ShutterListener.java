/*
 * Sends a shutter button click to the fragment's takePhoto, which does nothing while no camera is
 * open or a post is being edited.
 */
package com.facebook.composer.activity;

import android.view.View;

/** The quick cam's shutter button takes a photo. */
class ComposerQuickCamFragment$ShutterListener implements View.OnClickListener {
  private final ComposerQuickCamFragment fragment;

  ComposerQuickCamFragment$ShutterListener(ComposerQuickCamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.takePhoto();
  }
}
