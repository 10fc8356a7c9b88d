/*
 * Takes the token that was tapped.
 */
package com.facebook.widget.tokenizedtypeahead.model;

/**
 * Told when the user taps a token in the typeahead list.
 */
public interface OnTokenClickedListener {
  void onTokenClicked(BaseToken token);
}
