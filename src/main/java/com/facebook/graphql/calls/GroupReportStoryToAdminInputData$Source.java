/*
 * Lists the one source value a GroupReportStoryToAdmin input can carry.
 */
package com.facebook.graphql.calls;

/**
 * Values the server accepts for this input field.
 */
public enum GroupReportStoryToAdminInputData$Source {
  TREEHOUSE_GROUP_MALL
}
