/*
 * Eagerly created singleton that stores a FeedTrackable in a view tag, where
 * TrackingCodesLogger$OnClickListener looks for it on click.
 */
package com.facebook.feed.logging;

import android.view.View;

import com.facebook.R;
import com.facebook.graphql.model.FeedTrackable;

/**
 * Keeps on a feed view the item (e.g. the story) whose tracking codes go with the clicks on it,
 * so that a click listener anywhere below the view can log them
 * (see TrackingCodesLogger$OnClickListener).
 */
public class TrackingCodesLogger {
  private static final TrackingCodesLogger INSTANCE = new TrackingCodesLogger();

  public static TrackingCodesLogger getInstance() {
    return INSTANCE;
  }

  public final void setTrackingCodes(View view, FeedTrackable trackable) {
    // Uses the same tag key the listener reads; a later call on the same view replaces the earlier
    // trackable.
    view.setTag(R.id.feed_tracking_codes_tag, trackable);
  }
}
