/*
 * Adds nothing to the platform AlertDialog; its protected constructor limits creation to this
 * package and to subclasses.
 */
package com.facebook.fbui.dialog;

import android.content.Context;

/**
 * The app's alert dialog: a title, a message or a list of items, and up to two buttons. Built
 * with AlertDialog$Builder.
 */
public class AlertDialog extends android.app.AlertDialog {
  protected AlertDialog(Context context) {
    super(context);
  }
}
