/*
 * Groups the attachment list, the call that links each attachment to its owner, and the owner's
 * tracking codes in one interface.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

/**
 * A model that carries story attachments, each pointing back at it.
 */
public interface FeedAttachable {
  List<GraphQLStoryAttachment> getNotNullAttachments();

  void linkAttachments();

  /** The model's tracking codes, which the analytics events of its attachments carry. */
  ArrayNode getTrackingCodes();
}
