/*
 * PagerAdapter that shows each upsell item on its own page as a MobileZeroUpsellFeedUnitItemView.
 * setItems replaces the list and calls notifyDataSetChanged so the pager reads the new count.
 * instantiateItem builds and binds a fresh view for a position and adds it to the container, and
 * destroyItem removes it. The page view itself is the key object, so isViewFromObject compares by
 * identity.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLMobileZeroUpsellFeedUnitItem;

import java.util.List;

class MobileZeroUpsellFeedUnitView$FeedUnitPagerAdapter extends PagerAdapter {
    private List<GraphQLMobileZeroUpsellFeedUnitItem> items;
    final MobileZeroUpsellFeedUnitView feedUnitView;
    private final Context context;

    public MobileZeroUpsellFeedUnitView$FeedUnitPagerAdapter(MobileZeroUpsellFeedUnitView feedUnitView, Context context) {
        this.feedUnitView = feedUnitView;
        this.context = context;
    }

    public final void setItems(List<GraphQLMobileZeroUpsellFeedUnitItem> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as zero pages, so the pager shows nothing until setItems runs.
        return items  != null ? items .size() :0;
    }

    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        MobileZeroUpsellFeedUnitItemView mobileZeroUpsellFeedUnitItemView =
                new MobileZeroUpsellFeedUnitItemView(context);
        // Position must be within the current list, which getCount bounds.
        mobileZeroUpsellFeedUnitItemView.bind(items .get(position));
        viewGroup.addView(mobileZeroUpsellFeedUnitItemView);
        return mobileZeroUpsellFeedUnitItemView;
    }

    public final float getPageWidth(int position) {
        // Each page fills 90% of the pager width, so part of the neighbouring page shows beside
        // it.
        return 0.9f;
    }

    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View)object);
    }
}
