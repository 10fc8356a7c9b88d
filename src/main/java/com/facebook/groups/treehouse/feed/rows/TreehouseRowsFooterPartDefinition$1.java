/*
 * Row type that builds a new DefaultFooterView in code for each row view the feed creates, with no
 * layout inflation.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.footer.ui.DefaultFooterView;

/**
 * The groups feed's footer row: the story's like, comment and share buttons.
 */
final class TreehouseRowsFooterPartDefinition$1 extends FeedRowType {
  @Override
  public final View createView(ViewGroup parent) {
    return new DefaultFooterView(parent.getContext());
  }
}
