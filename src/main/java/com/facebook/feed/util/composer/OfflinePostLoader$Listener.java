/*
 * Callbacks for one load of held posts, called in this order: onPostsLoading, then
 * shouldIncludePost for each held post, then onPostsLoaded.
 */
package com.facebook.feed.util.composer;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A feed that shows the viewer's posts that could not be published yet; it picks the ones posted
 * to its target.
 */
public interface OfflinePostLoader$Listener {
  void onPostsLoading();

  void onPostsLoaded();

  boolean shouldIncludePost(long targetId, GraphQLStory story);
}
