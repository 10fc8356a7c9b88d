/*
 * Stores the message id, the spinner mode and the outside-touch setting in the arguments bundle,
 * then reads them back in onCreateDialog each time the platform builds the dialog. Cancelability
 * is not in the bundle; it is set on the fragment through setCancelable.
 */
package com.facebook.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A dialog with a spinner and a message, shown while something runs. Its options travel in the
 * arguments, so a dialog rebuilt after a configuration change looks the same.
 */
public class ProgressDialogFragment extends DialogFragment {
  private static final String ARG_MESSAGE_RES_ID = "message_res_id";
  private static final String ARG_INDETERMINATE = "indeterminate";
  private static final String ARG_CANCEL_ON_TOUCH_OUTSIDE = "cancel_on_touch_outside";

  /** An indeterminate dialog that a touch outside does not close. */
  public static ProgressDialogFragment newInstance(int messageResId, boolean cancelable) {
    return newInstance(messageResId, true, cancelable, false);
  }

  public static ProgressDialogFragment newInstance(int messageResId, boolean indeterminate,
      boolean cancelable, boolean cancelOnTouchOutside) {
    ProgressDialogFragment fragment = new ProgressDialogFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_MESSAGE_RES_ID, messageResId);
    args.putBoolean(ARG_INDETERMINATE, indeterminate);
    args.putBoolean(ARG_CANCEL_ON_TOUCH_OUTSIDE, cancelOnTouchOutside);
    fragment.setArguments(args);
    fragment.setCancelable(cancelable);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Only newInstance sets the arguments. A fragment made with the bare constructor has none here
    // and fails on the reads below.
    Bundle args = getArguments();
    ProgressDialog dialog = new ProgressDialog(getActivity());
    // The id is turned into text on every build, so a dialog rebuilt after a locale change shows
    // the new text.
    dialog.setMessage(getActivity().getString(args.getInt(ARG_MESSAGE_RES_ID)));
    dialog.setIndeterminate(args.getBoolean(ARG_INDETERMINATE));
    dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCEL_ON_TOUCH_OUTSIDE));
    return dialog;
  }
}
