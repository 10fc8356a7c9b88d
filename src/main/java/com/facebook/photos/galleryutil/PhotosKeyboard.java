/*
 * Hides the keyboard in two steps: it dismisses any keyboard open for the focused view, then sets
 * the window's soft input mode so the keyboard stays hidden when the window takes focus.
 */
package com.facebook.photos.galleryutil;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of a window, as the photo gallery does when it takes the screen.
 */
public final class PhotosKeyboard {
  private PhotosKeyboard() {
  }

  public static void hideKeyboard(Window window) {
    View focus = window.getCurrentFocus();
    // With no focused view there is no window token to pass, so only the mode change runs.
    if (focus != null) {
      InputMethodManager inputMethodManager =
          (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }
}
