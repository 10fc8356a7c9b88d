/*
 * Names the kinds of permalink argument. ViewPermalinkIntentFactory stores FEED_STORY_ID_KEY by
 * its name, so renaming a constant changes the string that readers of that extra receive.
 */
package com.facebook.ipc.feed;

/**
 * How a story permalink is identified in the permalink screen's arguments: the name is stored
 * under "permalink_param_type", and decides whether "permalink_param" holds id params or
 * "permalink_story_json" holds the story itself.
 */
public enum StoryPermalinkParamsType {
  FEED_STORY_ID_KEY,
  STORY_FBID_KEY,
  PLATFORM_KEY,
  NOTIF_STORY_ID_KEY,
  NOTIF_STORY_JSON,
  FEED_STORY_JSON,
  AD_PREVIEW_STORY_JSON
}
