/*
 * Fallback row type that builds its views through the common
 * FeedBaseRowTypes.createUnknownUnitView.
 */
package com.facebook.feed.model;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The third row type of the base feed: its unit has no view of its own in this app, so it
 * gets the unknown-unit row (a placeholder in internal builds, an empty row elsewhere).
 */
final class FeedBaseRowTypes$3 extends FeedRowType {
    final FeedBaseRowTypes rowTypes;

    FeedBaseRowTypes$3(FeedBaseRowTypes rowTypes) {
        this.rowTypes = rowTypes;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // The parent is the only input, so whatever the shared factory returns for it becomes this
        // row's view.
        return FeedBaseRowTypes.createUnknownUnitView(viewGroup);
    }
}
