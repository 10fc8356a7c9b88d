/*
 * Lets code treat any optimistic model alike: find it by request id, move it through publish
 * states and check whether publishing finished.
 */
package com.facebook.graphql.model;

/**
 * A model that the client shows before the server has taken it, under the request id it was
 * posted with, with its publish state and the settings for posting it again when offline.
 */
public interface OptimisticEntity {
  String getRequestId();

  void setPublishState(FeedOptimisticPublishState state);

  FeedOptimisticPublishState getPublishState();

  boolean isPublishComplete();

  OfflinePostConfig getOfflinePostConfig();
}
