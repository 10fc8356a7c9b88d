/*
 * Receives the TaggableObjectEdge of the clicked row from the object view controller, not a
 * suggestion model.
 */
package com.facebook.composer.minutiae.view;

import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge;

/**
 * Told when a taggable object row bound by MinutiaeTaggableObjectViewController is clicked.
 */
public interface MinutiaeTaggableObjectViewController$ViewCallback {
  void onSuggestionClicked(FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge edge);
}
