/*
 * Row type for the scissor row. createView inflates the feed_story_scissor layout using the parent
 * only for layout params and does not attach it.
 */
package com.facebook.feed.rows.sections.scissor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class ScissorPartDefinition$1 extends FeedRowType {
    ScissorPartDefinition$1() {
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feed_story_scissor, viewGroup, false);
    }
}
