/*
 * Collects a title, a message, an OK listener and a cancel listener, then builds an AlertDialog
 * from them. Resource ids are turned into text at once with the current context. create reads the
 * context only when it is called, so setActivity must come before create or show to take effect.
 * show builds the dialog, shows it and returns it.
 */
package com.facebook.ui.errordialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import javax.annotation.Nullable;

/**
 * Builds the app's error dialog: a title, a message and one OK button.
 */
public class ErrorDialogBuilder {
  /**
   * Not final, because setActivity replaces it; create uses whatever context is stored here at
   * that moment.
   */
  private Context context;
  @Nullable private CharSequence title;
  @Nullable private CharSequence message;
  @Nullable private DialogInterface.OnClickListener onClickListener;
  @Nullable private DialogInterface.OnCancelListener onCancelListener;

  private ErrorDialogBuilder(Context context) {
    this.context = context;
  }

  public static ErrorDialogBuilder create(Context context) {
    return new ErrorDialogBuilder(context);
  }

  public final ErrorDialogBuilder setTitle(int titleResId) {
    // Resolves the text now with the current context, so a later setActivity does not change text
    // that is already set.
    return setTitle(context.getText(titleResId));
  }

  public final ErrorDialogBuilder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  public final ErrorDialogBuilder setMessage(int messageResId) {
    return setMessage(context.getText(messageResId));
  }

  public final ErrorDialogBuilder setMessage(CharSequence message) {
    this.message = message;
    return this;
  }

  /**
   * Shows the dialog over this Activity rather than the Context given at creation.
   */
  public final ErrorDialogBuilder setActivity(Activity activity) {
    this.context = activity;
    return this;
  }

  /**
   * Called when OK is pressed.
   */
  public final ErrorDialogBuilder setOnClickListener(DialogInterface.OnClickListener listener) {
    this.onClickListener = listener;
    return this;
  }

  public final ErrorDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
    this.onCancelListener = listener;
    return this;
  }

  public final AlertDialog create() {
    // The listeners are passed to the builder even when null, and the OK button is always added.
    AlertDialog.Builder builder = new AlertDialog.Builder(context)
        .setPositiveButton(android.R.string.ok, onClickListener)
        .setOnCancelListener(onCancelListener);
    // Title and message are set only when given, so a dialog built without them simply lacks them.
    if (title != null) {
      builder.setTitle(title);
    }
    if (message != null) {
      builder.setMessage(message);
    }
    return builder.create();
  }

  public final AlertDialog show() {
    AlertDialog dialog = create();
    dialog.show();
    return dialog;
  }
}
