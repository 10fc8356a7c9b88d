/*
 * List adapter for a group feed in which one story can span several rows. The AdaptersCollection,
 * built from the list item collection, the unit adapter factory and the list type, maps each list
 * position to a BoundedAdapter holding the edge, that edge's unit adapter and the row index within
 * it. getRawItem turns a position into that wrapper, a placeholder row, or the single trailing
 * loading or footer row. getItemViewType, getView and getItem all go through getRawItem.
 * notifyDataSetChanged refreshes the collection before the list is told that the data changed.
 */
package com.facebook.groups.feed.rows;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.data.ListItemCollection;
import com.facebook.api.feed.data.UnseenFeedState;
import com.facebook.common.build.BuildConstants;
import com.facebook.debug.dumpsys.DumpsysContext;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.rows.AdaptersCollection;
import com.facebook.feed.rows.AdaptersCollectionProvider;
import com.facebook.feed.rows.BoundedAdapter;
import com.facebook.feed.rows.FeedEdgeListItemComparator;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.ui.FeedUnitViewFactory;
import com.facebook.feed.ui.UnknownFeedUnitView;
import com.facebook.feed.ui.controllers.ListItemRowController;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.Assisted;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

public final class MultipleRowsStoriesAdapter extends BaseGroupsStoriesAdapter {
    private final FeedBaseRowFactory rowFactory;
    private final IFeedUnitRenderer feedUnitRenderer;
    private final FeedUnitViewFactory feedUnitViewFactory;
    private final ListItemRowController listItemRowController;
    private final AdaptersCollection<FeedEdge> adaptersCollection;
    /**
     * Decides whether the trailing row is the loading row or the footer row; it changes only
     * through setLoadingEnabled.
     */
    private boolean loadingEnabled = false;
    private static final StoryRenderContext RENDER_CONTEXT = StoryRenderContext.NEWSFEED;

    @Inject
    public MultipleRowsStoriesAdapter(@Assisted ListItemCollection<FeedEdge> listItemCollection, @Assisted FeedUnitAdapterFactory feedUnitAdapterFactory, @Assisted FeedListType feedListType, IFeedUnitRenderer iFeedUnitRenderer, FeedUnitViewFactory feedUnitViewFactory, ListItemRowController listItemRowController, FeedBaseRowFactory feedBaseRowFactory, AdaptersCollectionProvider adaptersCollectionProvider, FeedEdgeListItemComparator feedEdgeListItemComparator) {
        this.rowFactory = feedBaseRowFactory;
        this.feedUnitRenderer = iFeedUnitRenderer;
        this.feedUnitViewFactory = feedUnitViewFactory;
        this.listItemRowController = listItemRowController;
        this.adaptersCollection = adaptersCollectionProvider.get(feedUnitAdapterFactory, listItemCollection, feedListType, feedEdgeListItemComparator);
    }

    @Override
    public final int getViewTypeCount() {
        // View-type ints come from FeedRowType.getViewType and are mapped back by getRowTypeAt in
        // createView, so this count must cover every row type the controller can return.
        return this.listItemRowController.getRowTypeCount();
    }

    private FeedRowType getRowType(int position) {
        Object item = getRawItem(position);
        if (item instanceof FeedRowType) {
            return (FeedRowType) item;
        }
        if (item instanceof BoundedAdapter) {
            BoundedAdapter adapter = (BoundedAdapter) item;
            // A row with its own type uses it; otherwise the row takes the type of the whole feed
            // unit.
            if (adapter.adapter.hasRowType(adapter.index)) {
                return adapter.adapter.getRowType(adapter.index);
            }
            return this.listItemRowController.getRowTypeForUnit((FeedUnit) adapter.adapter.getItem());
        }
        if (item instanceof FeedEdge) {
            return this.listItemRowController.getRowTypeForUnit(((FeedEdge) item).getFeedUnit());
        }
        // Any other item, such as a row object that is not a FeedRowType, gets the factory's
        // default row type.
        return this.rowFactory.getDefaultRowType();
    }

    @Override
    public final int getItemViewType(int position) {
        return getRowType(position).getViewType();
    }

    // One extra row after the adapters for the loading or footer row.
    @Override
    public final int getCount() {
        // An empty collection gives 0, so an empty feed shows neither the loading row nor the
        // footer. For example, 5 adapters give 6 rows, and position 5 is the loading or footer
        // row.
        if (this.adaptersCollection.getAdapterCount() == 0) {
            return 0;
        }
        return this.adaptersCollection.getAdapterCount() + 1;
    }

    @Override
    public final Object getItem(int position) {
        Object item = getRawItem(position);
        // For story rows, callers get the underlying FeedEdge rather than the wrapper;
        // placeholder, loading and footer rows are returned as they are.
        return item instanceof BoundedAdapter ? ((BoundedAdapter) item).edge : item;
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow position, so the same story gets a different id once rows above it are added
        // or removed.
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Object item = getRawItem(position);
        int itemViewType = getItemViewType(position);
        // A recycled view is reused as is; the list recycles views by item view type, so it
        // already matches itemViewType.
        if (view == null) {
            view = createView(itemViewType, viewGroup);
        }
        // Set on every bind so that a reused view does not keep a hidden state from an earlier
        // use.
        view.setVisibility(View.VISIBLE);
        bindView(item, view, itemViewType, viewGroup);
        return view;
    }

    public final void refreshAdapters() {
        // Resets the collection without calling notifyDataSetChanged, so the list sees the change
        // only after a later notify.
        this.adaptersCollection.reset();
    }

    @Override
    public final void notifyDataSetChanged() {
        // The refresh runs before the superclass notify, so the counts and positions the list
        // reads afterwards reflect the refreshed collection.
        this.adaptersCollection.refresh();
        super.notifyDataSetChanged();
    }

    private Object getRawItem(int position) {
        // Positions at or beyond the adapter count, which in practice is the single extra row
        // counted by getCount, become the loading or footer row.
        if (position < this.adaptersCollection.getAdapterCount()) {
            BoundedAdapter adapter = this.adaptersCollection.getAdapter(position);
            // The placeholder edge and the unseen-marker edge are matched by identity, and both
            // are shown as the placeholder row instead of through their adapters.
            if (adapter.edge == FeedUnitCollection.PLACEHOLDER_EDGE) {
                return this.rowFactory.getPlaceholderRow();
            }
            if (adapter.edge == UnseenFeedState.MARKER_EDGE) {
                return this.rowFactory.getPlaceholderRow();
            }
            return adapter;
        } else if (this.loadingEnabled) {
            return this.rowFactory.getLoadingRow();
        } else {
            return this.rowFactory.getFooterRow();
        }
    }

    public final View createView(int viewType, ViewGroup viewGroup) {
        return this.feedUnitViewFactory.createView(this.listItemRowController.getRowTypeAt(viewType), viewGroup);
    }

    public final void bindView(Object item, View view, int viewType, ViewGroup viewGroup) {
        // A null view fails with IllegalArgumentException.
        Preconditions.checkArgument(view != null);
        if (view instanceof UnknownFeedUnitView) {
            // An UnknownFeedUnitView is allowed only in internal builds; elsewhere this check
            // throws IllegalStateException before any binding happens.
            Preconditions.checkState(BuildConstants.isInternalBuild());
            ((UnknownFeedUnitView) view).bind(item, null, false, false, RENDER_CONTEXT);
        } else if (item instanceof BoundedAdapter) {
            BoundedAdapter boundedAdapter = (BoundedAdapter) item;
            // The row is bound first. The whole unit is rendered onto the same view only when the
            // adapter has no row type of its own.
            boundedAdapter.adapter.bindView(view, boundedAdapter.index);
            if (!boundedAdapter.adapter.hasRowType(boundedAdapter.index)) {
                renderFeedUnit(view, viewGroup, (FeedUnit) boundedAdapter.adapter.getItem());
            }
        } else if (item instanceof FeedEdge) {
            renderFeedUnit(view, viewGroup, ((FeedEdge) item).getFeedUnit());
        }
    }

    private void renderFeedUnit(View view, ViewGroup viewGroup, FeedUnit feedUnit) {
        // Always renders in the news feed story style with the fixed NEWSFEED render context,
        // whatever list type the adapter serves.
        this.feedUnitRenderer.render(feedUnit, view, viewGroup, FeedUnitViewStyle.NEWSFEED_STORY, false, RENDER_CONTEXT);
    }

    public final void dump(DumpsysContext dumpsysContext) {
        // Hands the adapters collection to the dumper, so the dump shows per-edge adapter state
        // rather than the rows.
        dumpsysContext.getDumper().dump(this.adaptersCollection, dumpsysContext);
    }

    @Override
    public final void setLoadingEnabled(boolean loadingEnabled) {
        // Every change calls notifyDataSetChanged, which also refreshes the adapters collection,
        // not just the trailing row.
        this.loadingEnabled = loadingEnabled;
        notifyDataSetChanged();
    }
}
