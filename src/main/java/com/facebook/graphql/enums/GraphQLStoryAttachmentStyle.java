/*
 * Turns server text into one of twenty-six story attachment styles by comparing it, ignoring case,
 * with each constant's name. Null or unmatched text falls back to the catch-all.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStoryAttachmentStyle {
  ALBUM,
  AVATAR,
  AVATAR_LIST,
  AVATAR_WITH_VIDEO,
  BROADCAST_REQUEST,
  CHECKIN,
  COUPON,
  EVENT,
  FALLBACK,
  IMAGE_SHARE,
  LIFE_EVENT,
  LIST,
  MULTI_SHARE,
  NEW_ALBUM,
  NOTE,
  PHOTO,
  POPULAR_OBJECTS,
  QUESTION,
  SHARE,
  SHARE_LARGE_IMAGE,
  STICKER,
  VIDEO,
  VIDEO_AUTOPLAY,
  VIDEO_SHARE,
  VIDEO_SHARE_HIGHLIGHTED,
  VIDEO_SHARE_YOUTUBE,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLStoryAttachmentStyle fromString(String value) {
    if (value != null) {
      // The scan runs in declaration order and needs a whole-name match, so "video_share" gives
      // VIDEO_SHARE and not VIDEO_SHARE_HIGHLIGHTED or VIDEO_SHARE_YOUTUBE.
      for (GraphQLStoryAttachmentStyle candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
