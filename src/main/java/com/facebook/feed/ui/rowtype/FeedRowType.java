package com.facebook.feed.ui.rowtype;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;

/**
 * Represents a single type of feed row.
 * Each row type derives from this class and is registered with a view type once.
 */
public abstract class FeedRowType {

  /**
   * -1 means not registered; valid view types are 0 or greater.
   */
  private int viewType = -1;

  /**
   * Each row type can be registered only once; a second call throws IllegalArgumentException.
   */
  public final void setViewType(int v) {
    Preconditions.checkArgument(
        viewType == -1,
        "Attempted to register " + getClass().getName() + " multiple times!");
    viewType = v;
  }

  /**
   * @return the registered view type.
   */
  public final int getViewType() {
    // Reading the view type before registration throws instead of returning -1.
    Preconditions.checkArgument(
        viewType >= 0,
        getClass().getName() + " was not registered!");
    return viewType;
  }

  /**
   * Creates a new view for this row type.
   *
   * @param parent
   * @return the inflated View.
   */
  public abstract View createView(ViewGroup parent);
}
