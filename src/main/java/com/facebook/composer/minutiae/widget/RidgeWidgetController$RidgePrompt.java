/*
 * Pairs each prompt state with a string resource, which the prompt delegate resolves to text.
 */
package com.facebook.composer.minutiae.widget;

import com.facebook.R;

/**
 * The text the widget's prompt shows: the question that invites a tap, nothing while listening,
 * or that nothing was recognised.
 */
public enum RidgeWidgetController$RidgePrompt {
  WHAT_ARE_YOU_DOING(R.string.ridge_widget_prompt_what_are_you_doing),
  /**
   * A 0 makes setPrompt write an empty string instead of looking up a resource.
   */
  BLANK(0),
  FAILED(R.string.ridge_widget_prompt_failed);

  /** 0 shows no text. */
  public final int textResId;

  RidgeWidgetController$RidgePrompt(int textResId) {
    this.textResId = textResId;
  }
}
