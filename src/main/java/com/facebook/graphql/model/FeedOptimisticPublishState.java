/*
 * Declares seven constants with no fields or methods, in the order NONE, POSTING,
 * RETRYING_IN_BACKGROUND, OFFLINE, FAILED, SUCCESS, DELETED.
 */
package com.facebook.graphql.model;

/**
 * Where a post made on this device stands: NONE for content from the server, POSTING while it is
 * sent, then SUCCESS or FAILED; OFFLINE and RETRYING_IN_BACKGROUND while it waits for the network,
 * DELETED once the user removed it.
 */
public enum FeedOptimisticPublishState {
  NONE,
  POSTING,
  RETRYING_IN_BACKGROUND,
  OFFLINE,
  FAILED,
  SUCCESS,
  DELETED
}
