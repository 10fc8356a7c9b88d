/*
 * Collects option labels and handlers in two parallel lists and turns them into a platform list
 * dialog each time show is called.
 */
package com.facebook.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds an action sheet: a dialog listing options in the order they were added; tapping one runs
 * its listener and closes the sheet. A cancel option cancels the sheet, as the back key does.
 */
public class ActionSheetDialogBuilder {
  private final Context context;
  /**
   * labels and listeners always have the same length, and entry i of one goes with entry i of the
   * other, because only addOption adds to them.
   */
  private final List<CharSequence> labels = Lists.newArrayList();
  private final List<DialogInterface.OnClickListener> listeners = Lists.newArrayList();
  @Nullable private DialogInterface.OnCancelListener onCancelListener;

  public ActionSheetDialogBuilder(Context context) {
    this.context = context;
  }

  public final ActionSheetDialogBuilder addOption(CharSequence label, DialogInterface.OnClickListener listener) {
    labels.add(label);
    listeners.add(listener);
    return this;
  }

  public final ActionSheetDialogBuilder addCancelOption(Context labelContext, int labelResId) {
    // The label is read at once from labelContext, which need not be the dialog's own context.
    return addOption(labelContext.getString(labelResId), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // cancel, unlike dismiss, also calls the listener given to setOnCancelListener.
        dialog.cancel();
      }
    });
  }

  public final ActionSheetDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
    this.onCancelListener = listener;
    return this;
  }

  public final AlertDialog show() {
    // Each call builds and shows a new dialog from the options added so far.
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setItems(labels.toArray(new CharSequence[labels.size()]), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // which is the tapped row's index, and rows follow add order, so the third option
            // added gets which 2.
            listeners.get(which).onClick(dialog, which);
          }
        })
        .setOnCancelListener(onCancelListener)
        .create();
    dialog.show();
    return dialog;
  }
}
