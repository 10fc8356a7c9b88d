/*
 * newInstance stores only a message resource id in the arguments, so the dialog text is rebuilt
 * from it whenever the fragment recreates its dialog. Progress is pushed in afterwards through
 * setProgress.
 */
package com.facebook.groups.treehouse.create;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A dialog that cannot be cancelled, showing a message and how far a group creation or edit step
 * has got.
 */
public class GroupCreationProgressDialogFragment extends DialogFragment {
  private static final String ARG_MESSAGE = "message_res_id";
  /**
   * The bar runs from 0 to 100, so a fraction times this value gives a percentage.
   */
  private static final int MAX_PROGRESS = 100;

  public static GroupCreationProgressDialogFragment newInstance(int messageResId) {
    GroupCreationProgressDialogFragment fragment = new GroupCreationProgressDialogFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_MESSAGE, messageResId);
    fragment.setArguments(args);
    // Set on the fragment, so neither back nor a touch outside closes the dialog.
    fragment.setCancelable(false);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setMessage(getString(getArguments().getInt(ARG_MESSAGE)));
    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    dialog.setIndeterminate(false);
    dialog.setMax(MAX_PROGRESS);
    return dialog;
  }

  /** Shows the progress; before the dialog exists this does nothing. */
  public final void setProgress(GroupCreationProgressDialogFragment$GroupCreationProgress progress) {
    Dialog dialog = getDialog();
    // Example: a fraction of 0.333 gives round(33.3) = 33.
    if (dialog instanceof ProgressDialog) {
      ((ProgressDialog) dialog).setProgress(Math.round(progress.fraction * MAX_PROGRESS));
    }
  }
}
