/*
 * Implementers handle both cases. onSuggestionClicked receives the suggestion model of the clicked
 * row, and onMinutiaeObjectSelected receives the MinutiaeObject that was picked.
 */
package com.facebook.composer.minutiae.view;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;

/**
 * Told when a suggestion row bound by MinutiaeTaggableObjectViewController is clicked, or when a
 * minutiae object is picked.
 */
public interface MinutiaeTaggableObjectViewController$SuggestionCallback {
  void onSuggestionClicked(MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion);

  void onMinutiaeObjectSelected(MinutiaeObject object);
}
