/*
 * The whole list arrives in one call, not one profile at a time.
 */
package com.facebook.tagging.model;

import java.util.List;

/**
 * Takes the tag suggestions fetched for a photo, in the order they are to be offered.
 */
public interface SetTagSuggestionsCallback {
  void setTagSuggestions(List<TaggingProfile> suggestions);
}
