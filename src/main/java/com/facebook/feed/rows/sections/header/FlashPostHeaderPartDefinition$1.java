/*
 * Wraps the story's own flash-post flag in a Guava Predicate so stories can be filtered with it;
 * the stored definition is not read by apply.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Predicate;

/**
 * Matches only flash-post stories.
 */
class FlashPostHeaderPartDefinition$1 implements Predicate<GraphQLStory> {
    final FlashPostHeaderPartDefinition definition;

    FlashPostHeaderPartDefinition$1(FlashPostHeaderPartDefinition flashPostHeaderPartDefinition) {
        this.definition = flashPostHeaderPartDefinition;
    }

    @Override
    public boolean apply(GraphQLStory obj) {
        // A null story throws NullPointerException here, since no null check is made.
        return obj.isFlashPost();
    }
}
