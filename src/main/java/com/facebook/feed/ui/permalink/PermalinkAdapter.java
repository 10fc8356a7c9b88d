/*
 * Base for permalink list adapters, so the screen can push new feedback and set the load-more
 * action without knowing the concrete adapter.
 */
package com.facebook.feed.ui.permalink;

import android.view.View;
import android.widget.BaseAdapter;

import com.facebook.graphql.model.Feedbackable;

import javax.annotation.Nullable;

/**
 * The list adapter of a permalink screen: the thing with feedback at the top, its comments under
 * it. It is given the thing again whenever that changes.
 */
public abstract class PermalinkAdapter extends BaseAdapter {
  /** What a click on the row that loads more comments does. */
  public abstract void setMoreCommentsClickListener(@Nullable View.OnClickListener listener);

  /**
   * CommentPermalinkAdapter casts this to a comment and refreshes its list.
   */
  public abstract void setFeedback(Feedbackable feedback);
}
