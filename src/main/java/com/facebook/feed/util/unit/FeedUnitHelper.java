/*
 * Returns the object if it is a FeedUnit, its wrapped unit if it is a HasFeedUnit, and otherwise
 * null, including for null input.
 */
package com.facebook.feed.util.unit;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.HasFeedUnit;

import javax.annotation.Nullable;

public class FeedUnitHelper {
    private FeedUnitHelper() {
    }

    @Nullable
    public static FeedUnit extractFeedUnit(Object object) {
        return object instanceof FeedUnit ? (FeedUnit) object : object instanceof HasFeedUnit ? ((HasFeedUnit) object).getFeedUnit() : null;
    }
}
