/*
 * A two-step contract: updateQuery is called with the typed text, then isMatch is asked about each
 * token.
 */
package com.facebook.widget.tokenizedtypeahead.model;

/**
 * Decides which tokens match the text typed in a typeahead. updateQuery runs off the UI thread,
 * before the tokens are asked with isMatch.
 */
public interface BaseTokenMatcher {
  void updateQuery(String query);

  boolean isMatch(BaseToken token);
}
