/*
 * Creates the offline footer row's view: an offline footer container holding, as its only child, a
 * view made by the regular treehouse footer row type.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.offline.ui.OfflineFooterView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class OfflineFooterRowType extends FeedRowType {
    @Override
    public final View createView(ViewGroup viewGroup) {
        return createOfflineFooterView(viewGroup);
    }

    // Wraps the regular treehouse footer inside an offline footer container.
    private static OfflineFooterView createOfflineFooterView(ViewGroup viewGroup) {
        OfflineFooterView offlineFooterView = new OfflineFooterView(viewGroup.getContext());
        // The container is passed as the parent, so the footer view is created for it before it is
        // added.
        View footerView = TreehouseRowsFooterPartDefinition.rowType.createView(offlineFooterView);
        offlineFooterView.addView(footerView);
        return offlineFooterView;
    }
}
