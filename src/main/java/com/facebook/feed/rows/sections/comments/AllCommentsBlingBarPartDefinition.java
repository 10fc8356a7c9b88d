/*
 * Holds only a row type whose views are new BlingBarView instances made in the parent's context.
 * The private constructor keeps the class from being instantiated.
 */
package com.facebook.feed.rows.sections.comments;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.footer.ui.BlingBarView;

/**
 * The bling bar over a story's full comment list: its rows are plain bling bars, kept apart from
 * the feed's bling bar rows.
 */
public final class AllCommentsBlingBarPartDefinition {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new BlingBarView(parent.getContext());
    }
  };

  private AllCommentsBlingBarPartDefinition() {
  }
}
