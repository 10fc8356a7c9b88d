package com.facebook.composer.minutiae.view;

import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;

/**
 * Told when a suggestion row bound by MinutiaeTaggableObjectViewController is clicked.
 */
public interface MinutiaeTaggableObjectViewController$SuggestionCallback {
  void onSuggestionClicked(MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion);
}
