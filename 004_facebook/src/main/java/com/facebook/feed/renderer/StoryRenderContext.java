package com.facebook.feed.renderer;

/**
 * Where a story is being shown, for the parts of it that show or log differently there.
 */
public enum StoryRenderContext {
  NEWSFEED,
  PERMALINK,
  TIMELINE,
  PAGE,
  EVENT,
  FULLSCREEN_VIDEO_PLAYER
}
