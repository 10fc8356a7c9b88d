/*
 * Each getter returns the row type for one kind of non-story row, and implementations choose the
 * concrete types.
 */
package com.facebook.groups.feed.rows;

import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The rows of a group feed list that show no story: the placeholder of a story not loaded yet, the
 * loading row and the footer at the end, and the row of a unit no part can show.
 */
public interface FeedBaseRowFactory {
  FeedRowType getPlaceholderRow();

  FeedRowType getLoadingRow();

  FeedRowType getFooterRow();

  FeedRowType getDefaultRowType();
}
