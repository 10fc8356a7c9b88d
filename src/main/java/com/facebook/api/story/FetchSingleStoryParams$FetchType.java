/*
 * Six named fetch modes; the constants carry no fields or behavior, so callers tell them apart
 * only by identity.
 */
package com.facebook.api.story;

/**
 * How one story is fetched: through the Graph API (platform) or through GraphQL, and with how
 * much of its feedback (the default fields, the full feedback details, or the fields a
 * notification's or a new video's story needs).
 */
public enum FetchSingleStoryParams$FetchType {
  PLATFORM_DEFAULT,
  PLATFORM_FEEDBACK_DETAILS,
  GRAPHQL_DEFAULT,
  GRAPHQL_FEEDBACK_DETAILS,
  GRAPHQL_VIDEO_CREATION_STORY,
  NOTIFICATION_FEEDBACK_DETAILS
}
