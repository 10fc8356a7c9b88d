/*
 * Draw callback that, once attached to the icon list, passes the freshness of the GraphQL result
 * that filled the list to the activity's performance logger each time it fires.
 */
package com.facebook.composer.minutiae.iconpicker;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;

class FreshnessLoggingDrawListener implements OnDrawListenerSet$OnDrawListener {
    final GraphQLResult result;
    final MinutiaeNewIconPickerActivity activity;

    FreshnessLoggingDrawListener(MinutiaeNewIconPickerActivity activity, GraphQLResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public boolean onDraw() {
        activity.performanceLogger.markIconsDrawn(result.freshness);
        return false;
    }
}
