/*
 * Listens to the zero dialog controller. Confirming runs the fragment's confirmation handler and
 * ignores the passed parameters.
 */
package com.facebook.composer.activity;

import android.os.Parcelable;

import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.common.ui.ZeroDialogController$Listener;

class ComposerFragment$47
  implements ZeroDialogController$Listener
{
  final ComposerFragment fragment;

  ComposerFragment$47(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onConfirm(Parcelable params)
  {
    this.fragment.onZeroDialogConfirmed();
  }

  /**
   * Cancelling leaves the composer unchanged.
   */
  public void onCancel()
  {
  }
}
