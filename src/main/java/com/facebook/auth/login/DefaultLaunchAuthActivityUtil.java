/*
 * Builds an explicit Intent for the class given at construction, starts it through
 * SecureContextHelper as an internal activity, then finishes the caller.
 */
package com.facebook.auth.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.auth.login.ipc.LaunchAuthActivityUtil;
import com.facebook.content.SecureContextHelper;

/**
 * Replaces the current activity with the app's auth activity, named by the app's module.
 */
public class DefaultLaunchAuthActivityUtil implements LaunchAuthActivityUtil {
  private final SecureContextHelper secureContextHelper;
  private final Class<? extends Activity> authActivityClass;

  public DefaultLaunchAuthActivityUtil(SecureContextHelper secureContextHelper, Class<? extends Activity> authActivityClass) {
    this.secureContextHelper = secureContextHelper;
    this.authActivityClass = authActivityClass;
  }

  @Override
  public final void launchAuthActivity(Activity activity) {
    Intent intent = new Intent(activity, this.authActivityClass);
    this.secureContextHelper.startInternalActivity(intent, activity);
    // Finishing after the start drops the gated activity from the back stack, so Back from the
    // login screen doesn't return to it.
    activity.finish();
  }
}
