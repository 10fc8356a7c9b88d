/*
 * Lists the two push environments the viewer can choose between.
 */
package com.facebook.graphql.calls;

/**
 * Values the server accepts for this input field.
 */
public enum ViewerUpdateGroupsAppPushEnvironmentInputData$Environment {
  GROUPS,
  GROUPS_SOCIAL
}
