/*
 * Lets callers be told when a text field's soft keyboard shows or hides, through the
 * MentionsAutoCompleteTextView listener type; null is allowed.
 */
package com.facebook.widget.text;

import com.facebook.tagging.ui.MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener;

import javax.annotation.Nullable;

/**
 * A text field that tells a listener when the soft keyboard is shown for it or hidden.
 */
public interface SoftKeyboardStateAwareEditTextInterface {
  void setOnSoftKeyboardVisibleListener(@Nullable MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener listener);
}
