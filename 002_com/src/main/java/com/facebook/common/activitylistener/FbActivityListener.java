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
}
