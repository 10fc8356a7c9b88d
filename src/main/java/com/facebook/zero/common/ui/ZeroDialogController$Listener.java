/*
 * The callbacks through which a ZeroDialogController or its fragment reports the user's choice.
 */
package com.facebook.zero.common.ui;

import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * Told whether the user went on with a feature that the zero-rating plan charges for.
 */
public interface ZeroDialogController$Listener {
  /** The user went on (or no question was needed); params are those given to showDialog. */
  void onConfirm(@Nullable Parcelable params);

  /**
   * Called for the Cancel button and when the dialog is cancelled, as by back. No params are
   * passed.
   */
  void onCancel();
}
