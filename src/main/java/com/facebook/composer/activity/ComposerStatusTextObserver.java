/*
 * Turns text-change callbacks into interaction signals for the ComposerFragment, passing on only
 * real changes found by comparing with the last text seen; text must be non-null.
 */
package com.facebook.composer.activity;

/**
 * Watches the status text as it is typed: each change of the text is an interaction of the
 * viewer's, which the tips hear of (ComposerFragment.handleUserInteraction).
 */
public class ComposerStatusTextObserver {
  private final ComposerFragment fragment;
  /**
   * Starts empty, so a first callback with empty text counts as no change.
   */
  private String lastText = "";

  public ComposerStatusTextObserver(ComposerFragment fragment) {
    this.fragment = fragment;
  }

  public final void onTextChanged(CharSequence text) {
    String newText = text.toString();
    if (!newText.equals(lastText)) {
      lastText = newText;
      fragment.handleUserInteraction();
    }
  }
}
