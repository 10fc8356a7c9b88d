/*
 * Row type for trending rows: createView builds a new TrendingView from the parent ViewGroup's
 * context on each call, and the factory itself keeps no state.
 */
package com.facebook.feed.rows.sections;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.views.TrendingView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class TrendingPartDefinition$1 extends FeedRowType {
    TrendingPartDefinition$1() {
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        return createTrendingView(viewGroup);
    }

    private static TrendingView createTrendingView(ViewGroup viewGroup) {
        return new TrendingView(viewGroup.getContext());
    }
}
