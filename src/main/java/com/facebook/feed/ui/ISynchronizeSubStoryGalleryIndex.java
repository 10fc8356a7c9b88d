/*
 * One-method interface through which an attachment view is handed the gallery pager whose page it
 * should track.
 */
package com.facebook.feed.ui;

import com.facebook.widget.CustomViewPager;

/**
 * An attachment view inside a sub-story gallery page that follows the gallery's current page;
 * SubStoryGalleryItemView hands it the gallery.
 */
public interface ISynchronizeSubStoryGalleryIndex {
  void setGallery(CustomViewPager gallery);
}
