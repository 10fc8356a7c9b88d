/*
 * Callback type whose single method receives the story's new boosted-post status.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;

/**
 * Told when the insights flyout learns that the story's promotion status changed.
 */
public interface PageStoryInsightsFragment$StoryPromotionStatusListener {
  void onStatusChanged(GraphQLBoostedPostStatus status);
}
