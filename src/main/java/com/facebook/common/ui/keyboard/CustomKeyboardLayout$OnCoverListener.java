/*
 * Callback set through CustomKeyboardLayout.setOnCoverListener; called once per covering.
 */
package com.facebook.common.ui.keyboard;

/** Told when the soft keyboard comes up over the custom keyboard's area. */
public interface CustomKeyboardLayout$OnCoverListener {
  void onKeyboardCovered();
}
