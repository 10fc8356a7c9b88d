/*
 * Forwards each page selection to the owning view's viewport logging listener with the bound unit
 * and the new position.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.support.v4.view.ViewPager;

/**
 * Reports page changes of the pager to the viewport logging listener.
 */
class HScrollFeedUnitView$PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HScrollFeedUnitView view;
    HScrollFeedUnitView$PageChangeListener(HScrollFeedUnitView proxyView) {
        super();
        view = proxyView;
    }
    public final void onPageSelected(int position) {
        // Skips logging before the first bind, and after a bind whose controller lookup failed,
        // since feedUnit is then set but controller is null.
        if (view.feedUnit != null && view.controller != null) {
            view.viewportListener.onVisibleItemChanged(view.feedUnit, position);
            return;
        }
        return;
    }
}
