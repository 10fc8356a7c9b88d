package com.facebook.feed.ui.chaining;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;

import com.facebook.device.ScreenUtil;
import com.facebook.feed.ui.HScrollFeedItem$Position;
import com.facebook.feed.ui.controllers.HScrollFeedItemController;
import com.facebook.graphql.model.ItemListFeedUnitItemViewModel;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.widget.CustomViewPager;

/**
 * Subclasses must override getFeedUnitClass(). Call register(manager) in order to bind this
 * controller to that feed unit class.
 */
public abstract class HScrollChainingViewController extends HScrollFeedItemController<ItemListFeedUnitItemViewModel> {
  protected abstract Class<? extends ScrollableItemListFeedUnit> getFeedUnitClass();

  /** The width in pixels of one item's view (the subclass's view type), margins aside. */
  protected abstract int getItemWidth();

  /** The height in pixels of one item's view. */
  protected abstract int getItemHeight();

  /** The space in pixels kept between two items. */
  protected abstract int getItemMargin();

  protected ScreenUtil screenUtil;

  private int pageWidth;
  private int pageMargin;

  public final void register(HScrollChainingViewControllerManager manager) {
    manager.register(getFeedUnitClass(), this);
  }

  @Override
  public final int getItemCount() {
    // How many items fit on one screen, plus one for a partially visible item. Uses the page
    // width computed in onPrepare, so it must run after onPrepare has set pageWidth.
    int minPossibleItems = pageWidth / getItemWidth();
    return minPossibleItems + 1;
  }

  @Override
  public final float getPageWidthRatio(HScrollFeedItem$Position position) {
    if (position == HScrollFeedItem$Position.FIRST) {
      // The first page is sized by its margin relative to the full page width, so its ratio
      // depends on both values set in applyPageMargin.
      return (float) (getItemWidth() + pageMargin) / pageWidth;
    } else {
      return 1.0f;
    }
  }

  @Override
  public final void onPrepare(CustomViewPager pager, Resources res) {
    applyPageMargin((ViewPager) pager);
  }

  @Override
  public final void configurePagerHeight(CustomViewPager pager) {
    pager.setItemHeight(getItemHeight(), true);
  }

  private void applyPageMargin(ViewPager pager) {
    // pageWidth and pageMargin are cached here for getItemCount and getPageWidthRatio, which read
    // them later.
    pageWidth = screenUtil.getScreenWidth();
    // The space left on each side of an item centred on the screen.
    pageMargin = (pageWidth - getItemWidth()) / 2;
    // A negative page margin pulls neighbouring pages over each other: twice pageMargin, one
    // share for each side, keeping the item margin between two items.
    pager.setPageMargin(-1 * (2 * pageMargin - getItemMargin()));
  }
}
