/*
 * Static helpers over the InputMethodManager system service; the one-argument hide forms find a
 * context and a view, then call the two-argument form.
 */
package com.facebook.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

  /**
   * Private, so the class is never instantiated.
   */
  private KeyboardUtils() {
  }

  /** Hides the keyboard from the activity's focused view; does nothing when none has focus. */
  public static void hideSoftKeyboard(Activity activity) {
    View focused = activity.getCurrentFocus();
    if (focused != null) {
      hideSoftKeyboard(activity, focused);
    }
  }

  /** Hides the keyboard that the view's window holds. */
  public static void hideSoftKeyboard(View view) {
    hideSoftKeyboard(view.getContext(), view);
  }

  public static void hideSoftKeyboard(Context context, View view) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // The view only supplies its window token, and flags 0 puts no restriction on the hide.
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /** Focuses the view and opens the keyboard for it. */
  public static void showSoftKeyboard(Context context, View view) {
    // Focus is requested first because the input method shows only for the view that has focus.
    view.requestFocus();
    InputMethodManager inputMethodManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_IMPLICIT marks the request as not one the user asked for directly.
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }
}
