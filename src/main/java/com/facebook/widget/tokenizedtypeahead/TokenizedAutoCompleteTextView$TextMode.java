/*
 * Chosen when a token's span is built, so only tokens added later pick up a change.
 */
package com.facebook.widget.tokenizedtypeahead;

/**
 * How picked tokens are drawn: as chips on a background, or as plain text separated by commas.
 */
public enum TokenizedAutoCompleteTextView$TextMode {
  TOKENS,
  PLAIN_TEXT
}
