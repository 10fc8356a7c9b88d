package com.facebook.common.activitylistener;

import android.app.Activity;

/**
 * Base no-op implementation of {@link ActivityListener}. Subclasses only
 * need to implement the methods they are interested in.
 */
public class BaseActivityListener implements ActivityListener {
  /**
   * Every method is empty, so subclasses override only the callbacks they need.
   */
  @Override
  public void onStart(Activity activity) {
  }

  @Override
  public void onStop(Activity activity) {
  }

  @Override
  public void onDestroy(Activity activity) {
  }

  @Override
  public void onLowMemory() {
  }

  @Override
  public void onResume(Activity activity) {
  }

  @Override
  public void onPause(Activity activity) {
  }
}
