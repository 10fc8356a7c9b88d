package com.facebook.notifications.util;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Opens the screen that a notification's story leads to.
 */
public interface NotificationStoryLauncher {
  /** Whether a screen was opened. */
  boolean launch(Context context, GraphQLStory story);
}
