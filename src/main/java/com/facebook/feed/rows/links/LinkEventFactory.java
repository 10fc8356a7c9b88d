package com.facebook.feed.rows.links;

import android.view.View;

import com.facebook.analytics.logger.HoneyClientEvent;

import javax.annotation.Nullable;

/** Builds the event logged when the link of a model, shown in a view, is clicked. */
public interface LinkEventFactory {
  /** Null when the click is not logged. */
  @Nullable
  HoneyClientEvent createEvent(Object model, View view);
}
