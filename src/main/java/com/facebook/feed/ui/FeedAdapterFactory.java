/*
 * Declares how a permalink adapter is built from a story, its root comments, a view style and a
 * story menu helper.
 */
package com.facebook.feed.ui;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.ui.permalink.PermalinkAdapter;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ufiservices.data.PagedCommentCollection;

public interface FeedAdapterFactory {
  PermalinkAdapter createPermalinkAdapter(
      GraphQLStory currentStory,
      PagedCommentCollection rootComments,
      FeedUnitViewStyle viewStyle,
      BaseFeedStoryMenuHelper storyMenuHelper);
}
