/*
 * Receives the person profiles from FetchDefaultTagSuggestions, at most once per fetch, on the UI
 * thread executor.
 */
package com.facebook.photos.data.method;

import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

/**
 * Takes the default tag suggestions once fetched.
 */
public interface FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback {
  void onSuggestionsFetched(List<TaggingProfile> suggestions);
}
