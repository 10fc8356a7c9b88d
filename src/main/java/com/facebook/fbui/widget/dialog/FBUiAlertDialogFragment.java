package com.facebook.fbui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import javax.annotation.Nullable;

/**
 * An alert dialog kept by the fragment manager, set up through its builder: message, cancelability
 * and a positive and a negative button. These live only in this instance, so one recreated after
 * rotation closes rather than show an empty dialog.
 */
public class FBUiAlertDialogFragment extends DialogFragment {
  private static final String TAG = "FBUiAlertDialogFragment";

  @Nullable CharSequence message;
  int positiveButtonTextId;
  int negativeButtonTextId;
  @Nullable DialogInterface.OnClickListener positiveButtonListener;

  public final FBUiAlertDialogFragment$Builder builder() {
    return new FBUiAlertDialogFragment$Builder(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      setShowsDialog(false);
      dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    if (message != null) {
      dialogBuilder.setMessage(message);
    }
    if (positiveButtonTextId != 0) {
      dialogBuilder.setPositiveButton(positiveButtonTextId, positiveButtonListener);
    }
    if (negativeButtonTextId != 0) {
      dialogBuilder.setNegativeButton(negativeButtonTextId, null);
    }
    return dialogBuilder.create();
  }

  final void showIn(FragmentManager fragmentManager) {
    show(fragmentManager, TAG);
  }
}
