/*
 * One-method interface; implementations show the prompt for the given app and report the answer
 * through the callback.
 */
package com.facebook.appirater;

import android.app.Activity;

/**
 * Shows the dialog that asks the user to rate the app, and tells the callback what they chose.
 */
public interface AppiraterDialogMaker {
  void showRatingDialog(
      Activity activity, String appName, String packageName, AppiraterDialogMaker$Callback callback);
}
