/*
 * Lists the four subscription levels a group update can request.
 */
package com.facebook.graphql.calls;

/**
 * Values the server accepts for this input field.
 */
public enum GroupUpdateSubscriptionLevelInputData$Setting {
  ALL_POSTS,
  FRIEND_POSTS,
  HIGHLIGHTS,
  OFF
}
