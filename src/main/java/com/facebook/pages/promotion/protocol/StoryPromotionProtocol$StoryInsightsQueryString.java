/*
 * Holds the story insights query, which takes only story_id and returns a GraphQLStory.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The story "story_id" with what its insights flyout and footer show: its reach and click
 * insights, its like, comment and share counts and its promotion status.
 */
public class StoryPromotionProtocol$StoryInsightsQueryString extends TypedGraphQlQueryString<GraphQLStory> {
  public StoryPromotionProtocol$StoryInsightsQueryString() {
    // The result type GraphQLStory matches node(<story_id>) at the query root.
    super(GraphQLStory.class, false, "FetchStoryInsightsAndPromotionQuery", "Query FetchStoryInsightsAndPromotionQuery {node(<story_id>){__type__{name},id,insights{total_reach,organic_reach,paid_reach,total_clicks,link_clicks,other_clicks,photo_views,video_plays},feedback{id,likers{count},reshares{count},comments{count},top_level_comments{count}},promotion_info{status,rejection_reason}}}", null, null, ImmutableSet.<String>of(), new String[]{"story_id"});
  }

  /**
   * Puts the id under "story_id", the one name the constructor lists, and returns this for
   * chaining.
   */
  public final StoryPromotionProtocol$StoryInsightsQueryString setStoryId(String storyId) {
    this.params.putString("story_id", storyId);
    return this;
  }
}
