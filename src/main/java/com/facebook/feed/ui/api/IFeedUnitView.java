/*
 * Declares one call that returns the view for a given feed unit.
 */
package com.facebook.feed.ui.api;

import android.view.View;

import com.facebook.graphql.model.FeedUnit;

public interface IFeedUnitView {
    View getFeedUnitView(FeedUnit feedUnit);
}
