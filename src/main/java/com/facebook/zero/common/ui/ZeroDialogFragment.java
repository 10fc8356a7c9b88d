/*
 * Shows a title, a message and OK/Cancel buttons, and reports the choice to a
 * ZeroDialogController$Listener. Title, content and params survive recreation through the saved
 * Bundle. The listener is not saved, so after recreation it can be null and the buttons then
 * report to no one; every callback checks for that.
 */
package com.facebook.zero.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;

import com.facebook.R;

import javax.annotation.Nullable;

/**
 * The question of a ZeroDialogController: OK tells the listener to go on, Cancel or back that the
 * user did not.
 */
public class ZeroDialogFragment extends DialogFragment {
  /**
   * Package-private so ZeroDialogController can copy a template's text and listener into a new
   * fragment.
   */
  @Nullable String title;
  String content;
  ZeroDialogController$Listener listener;
  @Nullable private Parcelable params;

  /**
   * Sets the fields directly rather than through arguments. Only onSaveInstanceState keeps them
   * across recreation.
   */
  static ZeroDialogFragment create(
      @Nullable String title, String content, ZeroDialogController$Listener listener) {
    ZeroDialogFragment fragment = new ZeroDialogFragment();
    fragment.title = title;
    fragment.content = content;
    fragment.listener = listener;
    return fragment;
  }

  /**
   * Returns this so the call can be chained before show.
   */
  final ZeroDialogFragment withParams(@Nullable Parcelable params) {
    this.params = params;
    return this;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("zero_dialog_title", title);
    outState.putString("zero_dialog_content", content);
    outState.putParcelable("zero_dialog_params", params);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Null on first creation, when the fields set by create are used as they are.
    if (savedInstanceState != null) {
      title = savedInstanceState.getString("zero_dialog_title");
      content = savedInstanceState.getString("zero_dialog_content");
      params = savedInstanceState.getParcelable("zero_dialog_params");
    }
    return new AlertDialog.Builder(getActivity())
        .setTitle(title)
        .setMessage(content)
        .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Null after the fragment is rebuilt from saved state, because the listener is not in
            // the Bundle.
            if (listener != null) {
              listener.onConfirm(params);
            }
          }
        })
        .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (listener != null) {
              listener.onCancel();
            }
          }
        })
        .create();
  }

  /**
   * Cancelling the dialog, as by back, comes here and not through the negative button's listener.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    if (listener != null) {
      listener.onCancel();
    }
  }
}
