/*
 * An enum with a single follow-up kind, so a switch over it has one case.
 */
package com.facebook.api.feed;

/**
 * The kinds of follow-up unit a story can get after the viewer acts on it.
 */
public enum FetchFollowUpFeedUnitParams$FollowUpFeedUnitType {
  VIDEO_CHAINING
}
