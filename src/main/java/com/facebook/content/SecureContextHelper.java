/*
 * Declares how this program starts activities, with one method per destination policy; callers
 * choose the method by where the intent may go.
 */
package com.facebook.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Starts activities with a check of where the intent goes: internal intents stay in this app,
 * Facebook intents go only to apps signed like this one, external ones leave the app.
 */
public interface SecureContextHelper {
  void startActivity(Intent intent, Context context);

  /**
   * The Activity and support Fragment overloads let the result come back to whichever caller asked
   * for it.
   */
  void startActivityForResult(Intent intent, int requestCode, Activity activity);

  void startActivityForResult(Intent intent, int requestCode, Fragment fragment);

  boolean startInternalActivity(Intent intent, Context context);

  boolean startFacebookActivity(Intent intent, Context context);

  void startExternalActivity(Intent intent, Context context);

  void startNonFacebookActivity(Intent intent, Context context);
}
