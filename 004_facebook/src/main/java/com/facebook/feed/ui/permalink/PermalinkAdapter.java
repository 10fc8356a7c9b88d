package com.facebook.feed.ui.permalink;

import android.widget.BaseAdapter;

import com.facebook.graphql.model.Feedbackable;

/**
 * The list adapter of a permalink screen: the thing with feedback at the top, its comments under
 * it. It is given the thing again whenever that changes.
 */
public abstract class PermalinkAdapter extends BaseAdapter {
  public abstract void setFeedback(Feedbackable feedback);
}
