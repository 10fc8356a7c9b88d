/*
 * Holds a story and a comment together in two public final fields, set once by the constructor
 * without null checks.
 */
package com.facebook.feed.rows.sections.comments;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;

public class InlineCommentData {
    public final GraphQLStory story;
    public final GraphQLComment comment;

    public InlineCommentData(GraphQLStory graphQLStory, GraphQLComment graphQLComment) {
        this.story = graphQLStory;
        this.comment = graphQLComment;
    }
}
