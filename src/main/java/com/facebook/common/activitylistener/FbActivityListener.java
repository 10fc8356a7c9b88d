package com.facebook.common.activitylistener;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.common.base.Optional;

/**
 * Listener for additional activity callbacks beyond {@link ActivityListener}.
 */
public interface FbActivityListener extends ActivityListener {
  void onPostCreate(Activity activity, Bundle savedInstanceState);

  void onCreate(Activity activity, Bundle savedInstanceState);

  void onNewIntent(Activity activity);

  void onTouchEvent(Activity activity, MotionEvent motionEvent);

  void onUserLeaveHint(Activity activity);

  /**
   * An absent result means this listener has no opinion. A present value carries its decision.
   */
  Optional<Boolean> shouldConsumeBack();

  /**
   * Same convention as shouldConsumeBack: absent leaves the key event to others.
   */
  Optional<Boolean> onKeyDown(Activity activity, int keyCode, KeyEvent keyEvent);

  Optional<Boolean> onKeyUp(Activity activity, int keyCode, KeyEvent keyEvent);

  boolean isActive();

  void onRestart(Activity activity);

  /**
   * Returns true when this listener has handled the exception.
   */
  boolean onActivityException(Activity activity, Throwable exception);

  void onSaveInstanceState(Bundle inState);

  void onPostResume();

  void onActivityDestroyed(Activity activity);

  /*
   * The callbacks below have defaults, so a listener overrides only those it cares for: no action,
   * and for the queries no opinion (absent, or false for "not handled").
   */
  default void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
  }

  default void onContentChanged(Activity activity) {
  }

  default void onUserInteraction(Activity activity) {
  }

  default void onConfigurationChanged(Activity activity) {
  }

  default void onWindowFocusChanged(Activity activity) {
  }

  default void onActivityFinished() {
  }

  default Optional<Boolean> onPrepareOptionsMenu() {
    return Optional.absent();
  }

  default boolean onSearchRequested() {
    return false;
  }
}
