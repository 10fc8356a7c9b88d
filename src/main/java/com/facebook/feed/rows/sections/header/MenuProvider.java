/*
 * Contract that pairs feed list types with the menu helper used for stories shown in those lists.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;

/**
 * Supplies the story menu of the feed lists it applies to.
 */
public interface MenuProvider {
  boolean appliesTo(FeedListType feedListType);

  BaseFeedStoryMenuHelper getMenuHelper();
}
