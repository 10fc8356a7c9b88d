/*
 * Contract for notification rows: createView builds a row view under a parent, and bindView fills
 * such a view from a story.
 */
package com.facebook.notifications.widget;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLStory;

public interface NotificationsRenderer {
  View createView(ViewGroup parent);
  void bindView(View view, GraphQLStory notification);
}
