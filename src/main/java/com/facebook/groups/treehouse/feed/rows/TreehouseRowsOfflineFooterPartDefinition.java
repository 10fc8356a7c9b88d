/*
 * Feed part that shows the offline footer for a story. It hands matching and binding to the shared
 * offline footer part, but supplies its own row type, so the view is the container built by
 * OfflineFooterRowType.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineFooterPartDefinition;
import com.facebook.feed.rows.sections.offline.ui.OfflineFooterView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;

import javax.inject.Inject;

public class TreehouseRowsOfflineFooterPartDefinition implements SinglePartDefinition<GraphQLStory, OfflineFooterView> {

    /**
     * Static so the offline row type factory can compare against and return this exact object
     * without needing an instance of this class.
     */
    public static final FeedRowType ROW_TYPE = new OfflineFooterRowType();

    private final OfflineFooterPartDefinition offlineFooterPartDefinition;

    @Override
    public final Binder getBinder(GraphQLStory story) {
        return createOfflineFooterBinder(story);
    }

    @Inject
    public TreehouseRowsOfflineFooterPartDefinition(OfflineFooterPartDefinition offlineFooterPartDefinition) {
        this.offlineFooterPartDefinition = offlineFooterPartDefinition;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private Binder<OfflineFooterView> createOfflineFooterBinder(GraphQLStory story) {
        return this.offlineFooterPartDefinition.getBinder(story);
    }

    @Override
    public final boolean matches(GraphQLStory story) {
        return needsOfflineFooter(story);
    }

    private boolean needsOfflineFooter(GraphQLStory story) {
        // Uses the same test as the shared offline footer part, so this row appears exactly when
        // that part would match.
        return this.offlineFooterPartDefinition.matches(story);
    }
}
