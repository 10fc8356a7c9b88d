/*
 * Takes the fetched profiles and stores the non-null ones as the controller's immutable
 * suggestions. It then notifies every queued listener and empties the queue.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Handles the response and informs any listeners.
 */
class SuggestionsCallback implements FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback {
    final DefaultSuggestionController controller;

    SuggestionsCallback(DefaultSuggestionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuggestionsFetched(List<TaggingProfile> taggingProfiles) {
        // On a null or empty result, suggestions stay null and listeners stay queued, so the next
        // addListener fetches again.
        if (taggingProfiles == null || taggingProfiles.isEmpty()) {
            return;
        }
        ImmutableList.Builder<TaggingProfile> builder = ImmutableList.builder();
        for (TaggingProfile taggingProfile : taggingProfiles) {
            // Null entries are dropped; for example, [a, null, b] becomes [a, b].
            if (taggingProfile != null) {
                builder.add(taggingProfile);
            }
        }
        this.controller.suggestions = builder.build();

        for (DefaultSuggestionController$DefaultTagSuggestionsListener listener : this.controller.listeners) {
            listener.onTagSuggestionsLoaded(this.controller.suggestions);
        }

        // Cleared after notifying. Later addListener calls receive the cached list directly.
        this.controller.listeners.clear();
    }
}
