package com.facebook.graphql.model;

import java.util.List;

/**
 * A model that carries story attachments, each pointing back at it.
 */
public interface FeedAttachable {
  List<GraphQLStoryAttachment> getNotNullAttachments();

  void linkAttachments();
}
