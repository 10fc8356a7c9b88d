/*
 * Receives the fetched default tag suggestions and passes the list unchanged to
 * setDefaultTagSuggestions on the typeahead given at construction. It holds no reference to the
 * gallery fragment itself.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.photos.data.method.FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback;
import com.facebook.photos.tagging.shared.TagTypeahead;
import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

/**
 * Hands the default tag suggestions, once fetched, to the gallery's tag typeahead.
 */
class ConsumptionPhotoGalleryFragment$FetchDefaultTagSuggestionsListenerImpl implements FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback {
  private final TagTypeahead tagTypeahead;

  ConsumptionPhotoGalleryFragment$FetchDefaultTagSuggestionsListenerImpl(TagTypeahead tagTypeahead) {
    this.tagTypeahead = tagTypeahead;
  }

  @Override
  public final void onSuggestionsFetched(List<TaggingProfile> suggestions) {
    tagTypeahead.setDefaultTagSuggestions(suggestions);
  }
}
