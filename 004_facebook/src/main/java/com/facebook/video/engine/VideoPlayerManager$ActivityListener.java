package com.facebook.video.engine;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

/**
 * Forwards activity lifecycle events to the manager it was built with. onStart marks the activity
 * active and onResume marks it inactive.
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
    manager.setActivityInactive();
  }
}
