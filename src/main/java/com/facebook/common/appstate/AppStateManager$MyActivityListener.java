/*
 * Uses one flag across activity callbacks to turn a leave hint, and the resume that follows it,
 * into one pair of user-presence broadcasts through AppStateManager.
 */
package com.facebook.common.appstate;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

/**
 * Tells AppStateManager's receivers when the user leaves the app on purpose (an activity gets
 * onUserLeaveHint) and when he comes back to it (the next activity resumed after that).
 */
public class AppStateManager$MyActivityListener extends AbstractFbActivityListener {
  private final AppStateManager appStateManager;
  /**
   * Set on the first leave hint and cleared on the next resume. Repeated hints before a resume
   * send only one USER_LEFT_APP broadcast.
   */
  private boolean userLeft;

  AppStateManager$MyActivityListener(AppStateManager appStateManager) {
    this.appStateManager = appStateManager;
  }

  @Override
  public void onUserLeaveHint(Activity activity) {
    if (!userLeft) {
      userLeft = true;
      appStateManager.sendUserPresenceBroadcast(false);
    }
  }

  @Override
  public void onResume(Activity activity) {
    // A resume with no leave hint before it, such as moving between the app's own activities,
    // sends nothing.
    if (userLeft) {
      userLeft = false;
      appStateManager.sendUserPresenceBroadcast(true);
    }
  }
}
