package com.facebook.feed.ui.controllers;

import android.content.res.Resources;

import com.facebook.feed.ui.HScrollFeedItem$Position;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.widget.CustomViewPager;

/**
 * Decides how a horizontally scrolling pager of feed items of type T shows them: the items' view
 * type, each page's width, the pager's height and margins, and how many items to keep built.
 */
public abstract class HScrollFeedItemController<T> {
  /** The view type of the item pages, which the pager's view pool is keyed by. */
  public abstract ViewType getViewType();

  /** Sets the pager's item height. */
  public abstract void configurePagerHeight(CustomViewPager pager);

  /** Sets the pager up (page margins) from the current screen before items are bound. */
  public abstract void onPrepare(CustomViewPager pager, Resources res);

  /** The width of the page at the given position, as a fraction of the pager's width. */
  public abstract float getPageWidthRatio(HScrollFeedItem$Position position);

  /** How many item views a pager of this kind keeps built. */
  public abstract int getItemCount();
}
