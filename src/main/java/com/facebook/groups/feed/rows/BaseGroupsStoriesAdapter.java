package com.facebook.groups.feed.rows;

import com.facebook.widget.listview.FbBaseAdapter;

/**
 * A list adapter over a group feed's stories, whose last row is either a loading row, while more
 * stories are being fetched, or the feed's footer.
 */
public abstract class BaseGroupsStoriesAdapter extends FbBaseAdapter {
  /** True ends the list with the loading row, false with the footer. */
  public abstract void setLoadingEnabled(boolean loadingEnabled);
}
