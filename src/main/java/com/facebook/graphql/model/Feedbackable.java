/*
 * Groups the viewer's permissions (canLike, canComment), the counts, and the links to the parent
 * unit and shared story that callers read off one model.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * A model that carries feedback (likes, comments, views) and tells what the viewer may do with it.
 */
public interface Feedbackable {
  GraphQLFeedback getFeedback();

  ArrayNode getTrackingCodes();

  boolean canLike();

  boolean canComment();

  boolean isLikedByViewer();

  /** The viewer can like or comment on it. */
  boolean isFeedbackActionable();

  int getLikesCount();

  int getCommentsCount();

  int getSeenByCount();

  FeedUnit getParentFeedUnit();

  GraphQLStory getShareStory();

  String getCacheId();
}
