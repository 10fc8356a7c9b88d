/*
 * Called from the remove control's click, with the tag the view was built for.
 */
package com.facebook.photos.tagging.ui;

import com.facebook.photos.base.tagging.Tag;

/**
 * Told when the viewer removes the tag a tag view shows.
 */
public interface TagView$TagViewListener {
  void onTagRemoved(Tag tag);
}
