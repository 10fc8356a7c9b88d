/*
 * The controller passes the raw typed text, an immutable list without repeats, and an Integer id
 * that grows with each display.
 */
package com.facebook.ui.typeahead;

import java.util.List;

/**
 * Receives the suggestions a typeahead shows for the typed text, and their removal.
 */
public interface OnNewSuggestionsListener {
  void onNewSuggestions(String text, List results, Object suggestionsId);

  void onSuggestionsCleared();
}
