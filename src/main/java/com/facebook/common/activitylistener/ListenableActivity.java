/*
 * Lets listeners subscribe to and unsubscribe from one activity's lifecycle events through paired
 * add and remove calls.
 */
package com.facebook.common.activitylistener;

/**
 * An activity that tells registered listeners of its lifecycle events.
 */
public interface ListenableActivity {
  void addActivityListener(ActivityListener listener);

  void removeActivityListener(ActivityListener listener);
}
