/*
 * Callbacks for BetterEditTextView: the two text callbacks take TextWatcher's arguments, and
 * onDoneButtonPressed fires only for the keyboard's done action.
 */
package com.facebook.widget.text;

import android.text.Editable;

/**
 * Hears what the user does with a BetterEditTextView: text changes, the keyboard's done key, and
 * focus changes.
 */
public interface BetterEditTextView$TextInteractionListener {
  void onTextChanged(CharSequence text, int start, int before, int count);

  void afterTextChanged(Editable editable);

  void onDoneButtonPressed();

  void onEditTextFocusChanged(boolean focused);
}
