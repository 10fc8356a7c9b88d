/*
 * Maps a parent story to its sub-story at a fixed index, so a part written for a single story can
 * run on that sub-story. An index at or past the sub-story count makes get throw.
 */
package com.facebook.feed.rows.sections;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

final class SubStoriesSectionHelper$1 implements Function<GraphQLStory, GraphQLStory> {
    final int index;

    SubStoriesSectionHelper$1(int i) {
        this.index = i;
    }

    @Override
    public final GraphQLStory apply(GraphQLStory obj) {
        return getSubStory(obj);
    }

    private GraphQLStory getSubStory(GraphQLStory graphQLStory) {
        return graphQLStory.getSubStories().get(this.index);
    }
}
