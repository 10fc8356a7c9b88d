/*
 * Marks the contexts made for dialog views so other code can tell them apart by type.
 */
package com.facebook.ui.dialogs;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * The themed context that a dialog's views are made in; getBaseContext gives the context the
 * dialog was opened from.
 */
public class DialogContext extends ContextThemeWrapper {
  public DialogContext(Context base, int themeResId) {
    super(base, themeResId);
  }

  public static boolean isDialogContext(Context context) {
    // True only when the object itself is a DialogContext. A wrapper around one gives false.
    return context instanceof DialogContext;
  }
}
