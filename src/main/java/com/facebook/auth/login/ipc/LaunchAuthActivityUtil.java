/*
 * Implementations may finish the given activity; DefaultLaunchAuthActivityUtil always does.
 */
package com.facebook.auth.login.ipc;

import android.app.Activity;

/**
 * Sends the user from the given activity to the app's login screen.
 */
public interface LaunchAuthActivityUtil {
  void launchAuthActivity(Activity activity);
}
