package com.facebook.video.engine;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

/**
 * Forwards activity lifecycle events to the manager it was built with. onStart and onResume mark
 * the activity active, onPause marks it inactive.
 */
public class VideoPlayerManager$ActivityListener extends AbstractFbActivityListener {
  final VideoPlayerManager manager;

  public VideoPlayerManager$ActivityListener(VideoPlayerManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onStart(Activity activity) {
    manager.setActivityActive();
  }

  @Override
  public final void onResume(Activity activity) {
    manager.setActivityActive();
  }

  @Override
  public final void onPause(Activity activity) {
    manager.setActivityInactive();
  }
}
