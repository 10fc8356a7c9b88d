/*
 * Pager adapter for an HScrollFeedUnitView that asks the view's current controller for the page
 * width and the view type, so it may only be used after the view has bound a unit and found a
 * controller. It holds the owning view and an item action listener.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.view.View;

import com.facebook.feed.ui.FeedRecyclablePagerAdapter;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;

/**
 * Pager adapter that binds the items of an HScrollFeedUnitView.
 */
public class HScrollFeedUnitView$ItemListRecyclablePagerAdapter extends FeedRecyclablePagerAdapter {
    /**
     * Owning view, read for its controller and bound unit on each call.
     */
    final HScrollFeedUnitView view;
    private FeedListItemUserActionListener listener;
    @Override
    protected final void bindView(View itemView, Object item, int position) {
        this.notifyPageSelected(position);
    }
    public HScrollFeedUnitView$ItemListRecyclablePagerAdapter(HScrollFeedUnitView proxyView, RecyclableViewPoolManager manager, FeedListItemUserActionListener listener) {
        super(manager);
        this.view = proxyView;
        this.listener = listener;
    }
    /**
     * The pager position is first converted to an item index with the current item count, so the
     * controller sizes pages per item index.
     */
    public final float getPageWidth(int position) {
        return this.view.controller.getPageWidth(getPagePosition(position, getItems().size()));
    }
    @Override
    protected final ViewType getViewType() {
        // Read fresh on every call, so changing the view's controller changes the type of views
        // obtained next.
        return this.view.controller.getViewType();
    }
    /** The unit the view is bound to. */
    private ScrollableItemListFeedUnit getModel() {
        return this.view.feedUnit;
    }
    private void notifyPageSelected(int position) {
        getPagePosition(position, getItems().size());
        getModel();
    }
}
