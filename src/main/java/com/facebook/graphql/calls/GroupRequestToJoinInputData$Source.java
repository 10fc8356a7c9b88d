/*
 * Lists the one source value a GroupRequestToJoin input can carry.
 */
package com.facebook.graphql.calls;

/**
 * Values the server accepts for this input field.
 */
public enum GroupRequestToJoinInputData$Source {
  TREEHOUSE_GROUP_MALL
}
