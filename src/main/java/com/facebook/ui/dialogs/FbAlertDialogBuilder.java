/*
 * Adds no behaviour to the platform builder. The constructor only passes the context on.
 */
package com.facebook.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's builder of alert dialogs: the platform's builder, taken through this one class so
 * every alert of the app is made the same way.
 */
public class FbAlertDialogBuilder extends AlertDialog.Builder {
  public FbAlertDialogBuilder(Context context) {
    super(context);
  }
}
