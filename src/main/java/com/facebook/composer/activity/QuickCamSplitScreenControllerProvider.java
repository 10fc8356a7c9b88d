/*
 * Assisted factory for QuickCamSplitScreenController: create passes the composer's views and the
 * preview height straight to the constructor, so the camera view must already exist.
 */
package com.facebook.composer.activity;

import android.view.View;

import com.facebook.inject.AbstractAssistedProvider;

/** Makes the split-screen controller for a composer's quick cam, once its camera view exists. */
public class QuickCamSplitScreenControllerProvider
    extends AbstractAssistedProvider<QuickCamSplitScreenController> {

  public final QuickCamSplitScreenController create(View decorView, View contentView,
      View contentWrapper, View cameraView, int previewHeight) {
    return new QuickCamSplitScreenController(decorView, contentView, contentWrapper, cameraView,
        previewHeight);
  }
}
