/*
 * Called from MentionsAutoCompleteTextView.onFocusChanged; it takes no arguments.
 */
package com.facebook.tagging.ui;

/**
 * Told when the soft keyboard comes up for the mentions field.
 */
public interface MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener {
  void onSoftKeyboardVisible();
}
