/*
 * Assisted provider for MultipleRowsStoriesAdapter: the caller supplies the list item collection,
 * the unit adapter factory and the list type, and this provider's injector resolves the other
 * collaborators. The row factory is TreehouseFeedBaseRowFactory cast to FeedBaseRowFactory, so the
 * placeholder, loading, footer and default rows come from that factory.
 */
package com.facebook.groups.feed.rows;

import com.facebook.api.feed.data.ListItemCollection;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.rows.AdaptersCollectionProvider;
import com.facebook.feed.rows.FeedEdgeListItemComparator;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.ui.FeedUnitViewFactory;
import com.facebook.feed.ui.controllers.ListItemRowController;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.groups.treehouse.feed.rows.TreehouseFeedBaseRowFactory;
import com.facebook.inject.AbstractAssistedProvider;

public class MultipleRowsStoriesAdapterProvider extends AbstractAssistedProvider<MultipleRowsStoriesAdapter> {
    public final MultipleRowsStoriesAdapter get(ListItemCollection<FeedEdge> listItemCollection, FeedUnitAdapterFactory feedUnitAdapterFactory, FeedListType feedListType) {
        // Each call builds a new adapter, and with it a new AdaptersCollection. The comparator is
        // obtained without the injector, while the AdaptersCollectionProvider is fetched as an
        // assisted provider so that the adapter can pass in its own arguments.
        return new MultipleRowsStoriesAdapter(listItemCollection, feedUnitAdapterFactory, feedListType, (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(this), FeedUnitViewFactory.getInstance(this), ListItemRowController.getInstance(this), (FeedBaseRowFactory) TreehouseFeedBaseRowFactory.getInstance(this), getAssistedProvider(AdaptersCollectionProvider.class), FeedEdgeListItemComparator.getInstance());
    }
}
