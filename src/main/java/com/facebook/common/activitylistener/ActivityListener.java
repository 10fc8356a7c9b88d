/*
 * Declares the basic lifecycle callbacks, each taking the activity concerned except onLowMemory,
 * which takes none.
 */
package com.facebook.common.activitylistener;

import android.app.Activity;

/**
 * Listener for various activity lifecycles
 */
public interface ActivityListener {
  public void onStart(Activity activity);
  public void onDestroy(Activity activity);
  public void onStop(Activity activity);
  public void onPause(Activity activity);
  public void onResume(Activity activity);
  public void onLowMemory();
}
