/*
 * Sets a dialog's window to the system alert type when no Activity can be found from its context.
 * Dialogs opened from an activity are left unchanged.
 */
package com.facebook.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.common.util.ContextUtils;

/**
 * Prepares a dialog's window before it is shown. A dialog made from a context with no activity
 * behind it (e.g. a view shown in an overlay window) has no window token to attach to, so it is
 * shown as an alert window of its own.
 */
public final class DialogWindowUtils {
  private DialogWindowUtils() {
  }

  public static void configure(Dialog dialog) {
    Window window = dialog.getWindow();
    if (window != null
        && ContextUtils.findContextOfType(dialog.getContext(), Activity.class) == null) {
      // The platform adds this window type only for apps that hold the permission to draw over
      // other apps.
      window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }
  }
}
