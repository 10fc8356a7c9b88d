/*
 * Declares one callback that receives the dismissed popover and returns a boolean.
 */
package com.facebook.fbui.popover;

/**
 * Told when a popover has been dismissed.
 */
public interface PopoverWindow$OnDismissListener {
  boolean onDismiss(PopoverWindow popoverWindow);
}
