/*
 * Shows collection update feedback in a text line that starts hidden. bind sets the text for the
 * action and makes the line visible, while setAction changes only the text.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLTimelineAppCollection;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;

/**
 * The line under a shared attachment's title that confirms a collection update: "Saved" after an
 * add, "Removed" after a removal.
 */
public class UpdateTimelineCollectionConfirmationView extends TextView {
  public UpdateTimelineCollectionConfirmationView(Context context) {
    super(context);
    // Stays hidden until bind, so nothing shows before an update.
    setVisibility(GONE);
  }

  public final void bind(
      GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams$Action action) {
    setAction(action);
    setVisibility(VISIBLE);
  }

  public final void setAction(UpdateTimelineAppCollectionParams$Action action) {
    // Any action other than ADD, REMOVE included, shows the removed text.
    setText(action == UpdateTimelineAppCollectionParams$Action.ADD
        ? R.string.accessibility_feed_app_collection_added
        : R.string.feed_app_collection_removed);
  }
}
