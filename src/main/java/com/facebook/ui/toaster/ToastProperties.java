/*
 * Gives callers the Toast object itself, on which Toast's own methods, such as cancel(), can be
 * called.
 */
package com.facebook.ui.toaster;

import android.widget.Toast;

/**
 * The toast that Toaster.show() put up.
 */
public class ToastProperties {
  private final Toast toast;

  public ToastProperties(Toast toast) {
    this.toast = toast;
  }

  public final Toast getToast() {
    return toast;
  }
}
