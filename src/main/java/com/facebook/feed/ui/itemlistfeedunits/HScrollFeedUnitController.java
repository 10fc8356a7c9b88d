/*
 * An abstract strategy for one unit class. Subclasses supply the unit class, the view type, the
 * page widths, the pager set-up and the offscreen limit. register() hands the controller to the
 * manager under its unit class, so the manager can find it for units of that class.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.facebook.feed.ui.HScrollFeedItem$Position;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.widget.CustomViewPager;

/**
 * Decides how an HScrollFeedUnitView shows one class of scrollable feed unit: the item view type,
 * the page widths and the pager's set-up. Subclasses name their unit class in getFeedUnitClass()
 * and are joined to it by register(manager).
 */
public abstract class HScrollFeedUnitController {
  /**
   * The key that register() files this controller under.
   */
  protected abstract Class<? extends ScrollableItemListFeedUnit> getFeedUnitClass();

  /** The view type of the unit's item pages, which the pager's view pool is keyed by. */
  public abstract ViewType getViewType();

  /** The width of a page at the given position, as a fraction of the pager's width. */
  public abstract float getPageWidth(HScrollFeedItem$Position position);

  /** Sets up the pager (page margins, item height) before the items are bound to it. */
  public abstract void bindPager(CustomViewPager pager);

  /** Applies the unit's resource-based sizes (paddings, margins) to the pager. */
  public abstract void applyResources(CustomViewPager pager, Resources resources);

  /** How many pages on each side of the current one the pager keeps built. */
  public abstract int getOffscreenPageLimit();

  public final void register(HScrollFeedUnitControllerManager manager) {
    // Calls the subclass's getFeedUnitClass, so register must be called only after the subclass is
    // fully built.
    manager.registerController(getFeedUnitClass(), this);
  }

  /**
   * The hscroll units carry no footer text of their own, so the footer, its divider and its
   * padding are hidden on every bind (a recycled view may have shown them).
   */
  public static void bindFooter(TextView footer, View footerDivider, View footerPadding) {
    footer.setVisibility(View.GONE);
    footerDivider.setVisibility(View.GONE);
    footerPadding.setVisibility(View.GONE);
  }
}
