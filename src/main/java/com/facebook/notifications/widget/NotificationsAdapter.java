/*
 * List adapter that shows two notification lists back to back: first the edges set by the caller,
 * then overflow edges loaded from the content provider helper or pushed in by a cache change
 * callback. Positions below edges.size() index edges; the rest index overflowEdges at position
 * minus edges.size(). getCount, getItem, getLastCursor and updateSeenState all follow that
 * mapping, and the injected renderer creates and binds the rows. It is marked not thread-safe, so
 * its calls belong on one thread.
 */
package com.facebook.notifications.widget;

import com.facebook.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.common.diagnostics.VMMemoryInfo;
import com.facebook.common.diagnostics.VMMemoryInfoMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge$Builder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.notifications.GroupsNotificationsRenderer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.notifications.cache.BaseListenableCache$OnChangeListener;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLStory$Builder;

@NotThreadSafe
public class NotificationsAdapter extends BaseAdapter implements BaseListenableCache$OnChangeListener {
    /**
     * Set on the first non-null setEdges call, so the helper's overflow edges are read only once
     * per adapter.
     */
    private boolean cacheLoaded;
    private final List<GraphQLNotificationStoriesEdge> edges;
    protected final FbErrorReporter errorReporter;
    private final GraphQLNotificationsContentProviderHelper contentProviderHelper;
    private final List<GraphQLNotificationStoriesEdge> overflowEdges;
    private final NotificationsRenderer renderer;
    /**
     * Fixed at construction: 30 on a low-memory device, 100 otherwise. Here it is only read back
     * through getVisibleLimit.
     */
    private final int visibleLimit;

    private static NotificationsAdapter create(InjectorLike injector) {
        return new NotificationsAdapter(GroupsNotificationsRenderer.getInstance(injector), GraphQLNotificationsContentProviderHelper.getInstance(injector), VMMemoryInfoMethodAutoProvider.provideMemoryInfo(), FbErrorReporterImpl.getInstance(injector));
    }

    /**
     * Returns a newly built adapter on every call.
     */
    public static NotificationsAdapter getInstance(InjectorLike injector) {
        return create(injector);
    }

    @Inject
    public NotificationsAdapter(NotificationsRenderer renderer, GraphQLNotificationsContentProviderHelper notifContentProviderHelper, VMMemoryInfo memoryInfo, FbErrorReporter errorReporter) {
        this.renderer = renderer;
        this.contentProviderHelper = notifContentProviderHelper;
        this.edges = Lists.newArrayList();
        this.overflowEdges = Lists.newArrayList();
        this.errorReporter = errorReporter;
        boolean lowMemory = memoryInfo.isLowMemoryDevice();
        this.visibleLimit = lowMemory ? 30 : 100;
    }

    public static Lazy<NotificationsAdapter> getLazyInstance(InjectorLike injector) {
        return new Lazy_NotificationsAdapter__com_facebook_notifications_widget_NotificationsAdapter__INJECTED_BY_TemplateInjector(injector);
    }

    /**
     * Replaces the main edges, and a null argument simply empties them. The first non-null call
     * also appends the helper's stored overflow edges; after that, only onChange changes
     * overflowEdges.
     */
    public final void setEdges(@Nullable Collection<GraphQLNotificationStoriesEdge> nEdges) {
        this.edges.clear();
        if (nEdges == null) {
            notifyDataSetChanged();
            return;
        }
        this.edges.addAll(nEdges);
        if (!this.cacheLoaded) {
            this.overflowEdges.addAll(this.contentProviderHelper.getOverflowEdges());
            this.cacheLoaded = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Called from onChange. A null argument empties the overflow list; observers are notified
     * either way.
     */
    private void setOverflowEdges(@Nullable Collection<GraphQLNotificationStoriesEdge> nEdges) {
        this.overflowEdges.clear();
        if (nEdges == null) {
            notifyDataSetChanged();
            return;
        }
        this.overflowEdges.addAll(nEdges);
        notifyDataSetChanged();
    }

    public final void updateSeenState(int notificationPosition, GraphQLStorySeenState nSeenState) {
        // Positions below edges.size() throw IllegalArgumentException. Index = position -
        // edges.size() matches getItem; for example, with 30 edges, position 35 maps to overflow
        // index 5.
        Preconditions.checkArgument(notificationPosition >= this.edges.size(), "Should call this function only when updating overflowed notification's seen state");
        GraphQLNotificationStoriesEdge edge = getEdge(notificationPosition);
        String cacheId = edge.getNode().getCacheId();
        // If the helper's update returns false, a copy of the story with the new seen state
        // replaces the edge at the same overflow index, which keeps the order, and the list is
        // refreshed. If it returns true, nothing changes here.
        if (!this.contentProviderHelper.updateSeenState(cacheId, nSeenState)) {
            GraphQLNotificationStoriesEdge newEdge = new GraphQLNotificationStoriesEdge$Builder().setNode(GraphQLStory$Builder.from(edge.getNode()).setSeenState(nSeenState).build()).build();
            this.overflowEdges.remove(notificationPosition - this.edges.size());
            this.overflowEdges.add(notificationPosition - this.edges.size(), newEdge);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        int totalItemCount = size();
        return totalItemCount;
    }

    @Override
    public Object getItem(int position) {
        GraphQLNotificationStoriesEdge edge;
        // Throws IllegalArgumentException for positions at or past getCount(); negative positions
        // fail in the list's own bounds check instead.
        Preconditions.checkArgument(position < getCount());
        if (position < this.edges.size()) {
            edge = this.edges.get(position);
        } else {
            edge = this.overflowEdges.get(position - this.edges.size());
        }
        return edge;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id can point to a different row after the data
        // changes.
        return (long) position;
    }

    public final int size() {
        return this.edges.size() + this.overflowEdges.size();
    }

    @Nullable
    public final String getLastCursor() {
        // The cursor of the last row across both lists, overflow included; null when both lists
        // are empty.
        return size() == 0 ? null : getEdge(size() - 1).getCursor();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int size = size();
        if (convertView == null) {
            // A recycled view is rebound as it is; the renderer creates a new view only when none
            // is passed.
            convertView = this.renderer.createView(parent);
        }
        NotificationsRenderer notificationsRenderer = this.renderer;
        GraphQLStory story = getEdge(position).getNode();
        int size2 = this.edges.size();
        notificationsRenderer.bindView(convertView, story);
        // Stores the position on the view under tag_position_key, so code holding the view can
        // read back its row index.
        convertView.setTag(R.id.tag_position_key, Integer.valueOf(position));
        return convertView;
    }

    /**
     * Cache callback: the collection given replaces the overflow edges in full.
     */
    @Override
    public final void onChange(Collection readEdgesCopy) {
        setOverflowEdges(readEdgesCopy);
    }

    /**
     * Goes through getItem, so it has the same bounds check and position mapping.
     */
    private GraphQLNotificationStoriesEdge getEdge(int position) {
        return (GraphQLNotificationStoriesEdge) getItem(position);
    }

    public final int getVisibleLimit() {
        return this.visibleLimit;
    }
}
