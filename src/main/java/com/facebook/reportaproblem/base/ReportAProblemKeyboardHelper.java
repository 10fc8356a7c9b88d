/*
 * Looks up the InputMethodManager from the context and hides the keyboard of the window the given
 * view belongs to.
 */
package com.facebook.reportaproblem.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard that a report screen's text field opened. */
public class ReportAProblemKeyboardHelper {
  public static void hideSoftKeyboard(Context context, View view) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flag 0 places no restriction on how the keyboard was shown.
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
}
