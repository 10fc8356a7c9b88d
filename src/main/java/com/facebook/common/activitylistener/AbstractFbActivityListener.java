/*
 * Gives every FbActivityListener callback an empty body or a neutral answer, so a subclass
 * overrides only the hooks it needs. The basic lifecycle hooks come already empty from
 * BaseActivityListener.
 */
package com.facebook.common.activitylistener;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.common.base.Optional;

/**
 * A no-op base class for {@link FbActivityListener}.
 */
public class AbstractFbActivityListener
    extends BaseActivityListener implements FbActivityListener {

  @Override
  public void onPostCreate(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onCreate(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onNewIntent(Activity activity) {
  }

  @Override
  public void onTouchEvent(Activity activity, MotionEvent event) {
  }

  @Override
  public void onUserLeaveHint(Activity activity) {
  }

  /**
   * Declared final, so no subclass can give an opinion on the back press; absent means no opinion
   * either way.
   */
  @Override
  public final Optional<Boolean> shouldConsumeBack() {
    return Optional.absent();
  }

  @Override
  public Optional<Boolean> onKeyDown(Activity activity, int keyCode, KeyEvent event) {
    // Absent, rather than true or false, gives no opinion on the key event; the same holds for
    // onKeyUp.
    return Optional.absent();
  }

  @Override
  public Optional<Boolean> onKeyUp(Activity activity, int keyCode, KeyEvent event) {
    return Optional.absent();
  }

  @Override
  public boolean isActive() {
    // The listener reports itself inactive unless a subclass says otherwise.
    return false;
  }

  @Override
  public void onRestart(Activity activity) {
  }

  @Override
  public boolean onActivityException(Activity activity, Throwable exception) {
    // False reports the exception as not handled here, the same convention the interface uses for
    // its boolean queries.
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
  }

  @Override
  public void onPostResume() {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
