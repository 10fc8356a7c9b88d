/*
 * Story predicate that is true when the story has at least one like or at least one comment; for
 * example, 0 likes and 3 comments gives true.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

final class HasLikesOrCommentsFilter implements Function<GraphQLStory, Boolean> {
  @Override
  public final Boolean apply(GraphQLStory story) {
    return hasLikesOrComments(story);
  }

  private static Boolean hasLikesOrComments(GraphQLStory story) {
    return story.getLikesCount() > 0 || story.getCommentsCount() > 0;
  }
}
