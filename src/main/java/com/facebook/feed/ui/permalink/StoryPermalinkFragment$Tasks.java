/*
 * Names the story permalink's single background task.
 */
package com.facebook.feed.ui.permalink;

/**
 * The story permalink's background tasks, keyed by name in its tasks manager.
 */
enum StoryPermalinkFragment$Tasks {
  FETCH_SINGLE_NOTIFICATION_FROM_DB
}
