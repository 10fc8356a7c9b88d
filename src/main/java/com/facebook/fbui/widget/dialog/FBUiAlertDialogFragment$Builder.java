/*
 * Wraps one FBUiAlertDialogFragment and writes each setting straight into that fragment's
 * package-private fields, so settings apply in call order and a repeated setter overwrites the
 * earlier value. Every setter returns the builder for chaining, and show hands that same fragment
 * to the fragment manager and returns it.
 */
package com.facebook.fbui.widget.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

/**
 * Sets up an FBUiAlertDialogFragment; show puts it on screen.
 */
public class FBUiAlertDialogFragment$Builder {
  /**
   * The fragment every setter writes into; show returns this same object.
   */
  private final FBUiAlertDialogFragment fragment;

  FBUiAlertDialogFragment$Builder(FBUiAlertDialogFragment fragment) {
    this.fragment = fragment;
  }

  public final FBUiAlertDialogFragment$Builder setMessage(CharSequence message) {
    fragment.message = message;
    return this;
  }

  public final FBUiAlertDialogFragment$Builder setCancelable(boolean cancelable) {
    fragment.setCancelable(cancelable);
    return this;
  }

  /**
   * Takes a string resource id; 0 leaves the button out, because onCreateDialog only adds a button
   * whose id is non-zero.
   */
  public final FBUiAlertDialogFragment$Builder setPositiveButton(int textId) {
    fragment.positiveButtonTextId = textId;
    return this;
  }

  public final FBUiAlertDialogFragment$Builder setNegativeButton(int textId) {
    fragment.negativeButtonTextId = textId;
    return this;
  }

  public final FBUiAlertDialogFragment$Builder setPositiveButtonListener(DialogInterface.OnClickListener listener) {
    fragment.positiveButtonListener = listener;
    return this;
  }

  public final FBUiAlertDialogFragment show(FragmentManager fragmentManager) {
    fragment.showIn(fragmentManager);
    return fragment;
  }
}
