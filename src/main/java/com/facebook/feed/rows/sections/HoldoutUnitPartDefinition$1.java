/*
 * Row type whose views are plain empty Views built in the parent's context and hidden, so rows of
 * this type draw nothing.
 */
package com.facebook.feed.rows.sections;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;

final class HoldoutUnitPartDefinition$1 extends FeedRowType {
    HoldoutUnitPartDefinition$1() {
    }

    @Override
    public final View createView(ViewGroup inflateInto) {
        View view = new View(inflateInto.getContext());
        // GONE, so the row takes no layout space.
        view.setVisibility(View.GONE);
        return view;
    }
}
