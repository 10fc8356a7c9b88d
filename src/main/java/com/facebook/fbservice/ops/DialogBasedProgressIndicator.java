/*
 * Builds one indeterminate ProgressDialog the first time show is called and reuses it on every
 * later show. hide dismisses it only while it is showing, so calling hide before any show, or
 * twice in a row, does nothing.
 */
package com.facebook.fbservice.ops;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows a modal spinner with a message while an operation runs.
 */
public class DialogBasedProgressIndicator {
  private final Context context;
  private final int messageResId;
  private ProgressDialog dialog;

  public DialogBasedProgressIndicator(Context context, int messageResId) {
    this.context = context;
    this.messageResId = messageResId;
  }

  public final void show() {
    if (dialog == null) {
      dialog = new ProgressDialog(context);
      dialog.setIndeterminate(true);
      // Not cancelable, so the back key cannot close it; only hide removes it.
      dialog.setCancelable(false);
      dialog.setMessage(context.getString(messageResId));
    }
    dialog.show();
  }

  public final void hide() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
