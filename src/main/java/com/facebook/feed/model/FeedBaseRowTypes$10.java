/*
 * Row type whose views are AttachedStoryView instances built directly, not through the shared
 * unknown-unit factory.
 */
package com.facebook.feed.model;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.AttachedStoryView;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * Row of a story shown with the story it shares attached under it.
 */
final class FeedBaseRowTypes$10 extends FeedRowType {
    final FeedBaseRowTypes rowTypes;

    FeedBaseRowTypes$10(FeedBaseRowTypes rowTypes) {
        this.rowTypes = rowTypes;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // The parent only supplies its context; the new view is returned without being added to
        // it.
        return new AttachedStoryView(viewGroup.getContext());
    }
}
