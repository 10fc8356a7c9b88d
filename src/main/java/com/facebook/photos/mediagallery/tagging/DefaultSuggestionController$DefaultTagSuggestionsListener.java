/*
 * Callback for the default tag suggestions; TagTypeaheadDialog registers one to fill its typeahead
 * once they load.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

/** Told of the people offered for tagging before anything is typed, once they are loaded. */
public interface DefaultSuggestionController$DefaultTagSuggestionsListener {
  void onTagSuggestionsLoaded(ImmutableList<TaggingProfile> suggestions);
}
