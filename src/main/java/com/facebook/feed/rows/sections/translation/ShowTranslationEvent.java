/*
 * Event carrying a story's translated text, keyed by the story id. keyFor gives the matching key
 * for a GraphQLStory. The fetch callback posts it with a null translation when a fetch fails or
 * returns no data.
 */
package com.facebook.feed.rows.sections.translation;

import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.graphql.model.GraphQLStory;

public class ShowTranslationEvent implements KeyedEvent<String> {
    private final String translation;
    private final String storyId;

    public final String getKey() {
        return getStoryId();
    }

    public ShowTranslationEvent(String storyId, String translation) {
        this.translation = translation;
        this.storyId = storyId;
    }

    public final String getTranslation() {
        return this.translation;
    }

    private String getStoryId() {
        return this.storyId;
    }

    public static String keyFor(GraphQLStory graphQLStory) {
        return graphQLStory.getId();
    }
}
