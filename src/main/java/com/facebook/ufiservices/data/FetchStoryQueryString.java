/*
 * Builds the single-story query that FeedbackLoader.fetchStory runs. It appends the fragment
 * definitions cut from the section feed query so that the story fragment named in its text is
 * defined.
 */
package com.facebook.ufiservices.data;

import com.facebook.feed.protocol.FetchNewsFeedGraphQL;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * One story by its id ("story_id"), in the shape the feed shows stories: the feed unit fragment
 * with the section feed query's fragment texts. The query has no stored hash or persisted id, so
 * it is sent by its name and text.
 */
class FetchStoryQueryString extends TypedGraphQlQueryString<GraphQLStory> {
  FetchStoryQueryString() {
    super(GraphQLStory.class, false, "UFIStoryQuery",
        "Query UFIStoryQuery {node(<story_id>){__type__{name},"
            + "@NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag3}}" + feedFragments(),
        null, null, ImmutableSet.<String>of(),
        new String[]{"story_id", "fetch_interesting_comments_enabled"});
  }

  /**
   * Unlike FetchFeedbackQueryString.setParam, this passes a null value on to the params instead of
   * skipping it.
   */
  final FetchStoryQueryString setParam(String name, String value) {
    this.params.set(name, value);
    return this;
  }

  private static String feedFragments() {
    String sectionQuery = FetchNewsFeedGraphQL.sectionNewsFeedQueryDepth3String().getQueryString();
    // Everything from the first line break on is kept; a query string with no line break adds
    // nothing.
    int fragmentsStart = sectionQuery.indexOf('\n');
    return fragmentsStart < 0 ? "" : sectionQuery.substring(fragmentsStart);
  }
}
