/*
 * Row type for the story promotion row: each createView call builds a new StoryInsightsFooterView
 * from the parent's context.
 */
package com.facebook.feed.rows.sections;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.footer.StoryInsightsFooterView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class StoryPromotionPartDefinition$1 extends FeedRowType {
    StoryPromotionPartDefinition$1() {
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        return new StoryInsightsFooterView(viewGroup.getContext());
    }
}
