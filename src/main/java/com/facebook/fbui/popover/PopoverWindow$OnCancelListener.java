/*
 * Declares one no-argument callback; the listener gets no reference to the popover.
 */
package com.facebook.fbui.popover;

/**
 * Told when the user cancels a popover, with the back key or a touch outside it.
 */
public interface PopoverWindow$OnCancelListener {
  void onCancel();
}
