/*
 * TextView row whose bind shows only the unit's simple class name and always returns true.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.widget.TextView;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;

/**
 * Placeholder row of internal builds for a feed unit that no row type knows: it names the unit's
 * class so the missing renderer can be spotted.
 */
public class UnknownFeedUnitView extends TextView implements BindableFeedUnitView {

    public UnknownFeedUnitView(Context context) {
        super(context);
    }

    @Override
    public final boolean bind(Object unit, FeedUnitViewStyle style, boolean canHideMenuItems,
            boolean forceTitleExpand, StoryRenderContext storyRenderContext) {
        // For example, a GraphQLStory unit shows "Unknown feed unit: GraphQLStory", and a null
        // unit shows "Unknown feed unit: null" instead of throwing.
        setText("Unknown feed unit: " + (unit == null ? "null" : unit.getClass().getSimpleName()));
        return true;
    }
}
