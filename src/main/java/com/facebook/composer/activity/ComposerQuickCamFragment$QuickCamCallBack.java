/*
 * Events the quick cam fragment reports to the composer; the fragment calls them only when a
 * callback is set, so events before setQuickCamCallBack are dropped.
 */
package com.facebook.composer.activity;

import android.net.Uri;
import android.view.View;

/**
 * What the composer's quick camera tells the composer: a photo or video was taken, the camera was
 * dismissed, its view was created or reset, or it was expanded or collapsed.
 */
public interface ComposerQuickCamFragment$QuickCamCallBack {
  void onMediaCaptured(Uri mediaUri);

  void onDismissed();

  void onCameraViewCreated(View cameraView);

  void onCameraReset();

  void onExpandedChanged(boolean expanded);
}
