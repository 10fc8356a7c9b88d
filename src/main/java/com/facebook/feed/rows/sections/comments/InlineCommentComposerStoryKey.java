/*
 * Key for per-story composer state: built from a story's cache id, returned by getKey, and
 * createDefault supplies a fresh InlineCommentComposerPersistentState.
 */
package com.facebook.feed.rows.sections.comments;

import com.facebook.feed.rows.core.persistence.ContextStateKey;
import com.facebook.graphql.model.GraphQLStory;

public class InlineCommentComposerStoryKey implements ContextStateKey<InlineCommentComposerPersistentState> {
    private final String cacheId;

    @Override
    public final InlineCommentComposerPersistentState createDefault() {
        return newState();
    }

    public InlineCommentComposerStoryKey(GraphQLStory graphQLStory) {
        // The cache id is read at construction, so a null story fails here.
        this.cacheId = graphQLStory.getCacheId();
    }

    public final String getKey() {
        return this.cacheId;
    }

    private static InlineCommentComposerPersistentState newState() {
        return new InlineCommentComposerPersistentState();
    }
}
