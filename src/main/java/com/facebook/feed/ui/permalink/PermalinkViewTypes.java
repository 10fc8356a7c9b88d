/*
 * Lists the row kinds of a story permalink; reordering them renumbers every row's view type.
 */
package com.facebook.feed.ui.permalink;

/**
 * The kinds of rows of a story's permalink list; a row's item view type is its ordinal.
 */
public enum PermalinkViewTypes {
  ROOT,
  HIDDEN_ROOT,
  LIKES,
  SEEN_BY,
  MORE_COMMENTS_TOP,
  MORE_COMMENTS_BOTTOM,
  COMMENT,
  UNKNOWN
}
