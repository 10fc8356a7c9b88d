/*
 * Defines a typed GraphQL query that, for a list of story ids, fetches each node's type name and
 * its feedback with a seen-by count. The constructor gives the base class the query text, its
 * identifiers and accepted parameter names; setStoryIds fills the story_ids parameter before the
 * params are read.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.api.graphql.FeedbackDefaultsGraphQL;
import com.facebook.api.graphql.FetchFeedbackGraphQL;
import com.facebook.api.graphql.NewsFeedDefaultsGraphQL;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

import java.util.List;

public class FetchFeedbackForStories$FetchBaseFeedbackForStoriesString extends TypedGraphQlQueryString<GraphQLStory>  {


public FetchFeedbackForStories$FetchBaseFeedbackForStoriesString() {
// The final array lists the parameter names the query accepts. Only story_ids has a setter here.
super(GraphQLStory.class, false, "FetchBaseFeedbackForStories","Query FetchBaseFeedbackForStories {nodes(<story_ids>){__type__{name},feedback{@FetchFeedbackBaseFeedback,seen_by{count}}}}","8c422ffe4f7485de14d7bba85d13bbf1","10153156849661729",ImmutableSet.of(),new String[] { "story_ids","enable_comment_replies" });
}

/**
 * Stores the list under story_ids in the inherited params and returns this, so calls can be
 * chained.
 */
public final FetchFeedbackForStories$FetchBaseFeedbackForStoriesString setStoryIds( List<String> storyIds)  {
params.set("story_ids",storyIds);
return this;
}

/**
 * Builds a new array on each call, listing the fragments sent along with the query text.
 */
protected final GraphQlFragmentString[] getFragments()  {
return new GraphQlFragmentString[]{FeedbackDefaultsGraphQL.baseFeedbackFields(),NewsFeedDefaultsGraphQL.feedbackInteractorsField(),FetchFeedbackGraphQL.getFetchFeedbackFragment(),FeedbackDefaultsGraphQL.simpleFeedbackFields()};
}}
