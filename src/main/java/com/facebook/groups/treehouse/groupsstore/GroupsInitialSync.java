/*
 * Runs a paged initial download of the user's groups from the network into the local disk cache
 * and tells a subscriber about each change. sync starts the run and returns a future, and
 * fetchPage sends one query per page. The callback runs on the injected executor and stores each
 * page through the sync-info cache and disk cache. It then requests the next page with the updated
 * page info, or completes the future. The pending future and the delta cursor are instance state,
 * so one instance drives one sync at a time.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.res.Resources;
import android.graphics.Point;

import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonData;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonData$GroupCacheInitialSyncString;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheInitialSyncModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataPageInfoModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.widget.groupgriditem.GroupsGroupGridItemView;
import com.facebook.groups.widget.groupsettingsrow.GroupSettingsRowView;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader;
import com.facebook.inject.Assisted;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

class GroupsInitialSync {
    private final ExecutorService executor;
    final GroupsDiskCache diskCache;
    /**
     * Delta cursor kept for the whole run: seeded by sync from the stored info, and only replaced
     * by a page's delta cursor while still null.
     */
    String endCursor;
    private final GraphQLQueryExecutor queryExecutor;
    private final Resources resources;
    private final FbSharedPreferences sharedPreferences;
    /**
     * Receives the Change produced by each stored page, so the subscriber sees groups arrive page
     * by page rather than once at the end.
     */
    final Subscription<OrderedGroup> subscription;
    final GroupsSyncInfoCache syncInfoCache;
    private final DisplayUtil displayUtil;
    /**
     * Future handed out by sync; finish and fail read it, so both need a sync in progress or they
     * throw on null.
     */
    private SettableFuture<Void> syncResult;

    private ListenableFuture<GraphQLResult<GroupsCommonDataModels$GroupCacheInitialSyncModel>> syncFuture = null;
    /**
     * Shared by every page request; each success stores the page and then either chains the next
     * fetch or completes the run.
     */
    private final FutureCallback<GraphQLResult<GroupsCommonDataModels$GroupCacheInitialSyncModel>> syncCallback = new FutureCallback<GraphQLResult<GroupsCommonDataModels$GroupCacheInitialSyncModel>>() {
        private void handleResult(GraphQLResult<GroupsCommonDataModels$GroupCacheInitialSyncModel> graphQLResult) {
            final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel groups = graphQLResult.getData().getActor().getGroups();
            final GroupsCommonDataModels$GroupCommonDataPageInfoModel pageInfo = groups.getPageInfo();
            final ImmutableList nodes = groups.getNodes();
            try {
                // firstNonNull keeps the cursor from the start of the run; for example, a stored
                // "d0" stays "d0" on every page, while a null stored cursor adopts the first
                // page's value for the later pages. If both are null, Guava throws here and the
                // catch fails the run.
                String deltaCursor = MoreObjects.firstNonNull(GroupsInitialSync.this.endCursor, pageInfo.getDeltaCursor());
                GroupsInitialSync.this.endCursor = deltaCursor;
                // Copies the server page info but swaps in the kept delta cursor, so the saved
                // sync info carries it, not the per-page one.
                final GroupsCommonDataModels$GroupCommonDataPageInfoModel build = GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder.fromModel(pageInfo).setDeltaCursor(deltaCursor).build();
                GroupsSyncInfo groupsSyncInfo = new GroupsSyncInfo(build, groups.getCount());
                // The disk write runs as the subquery of replaceSyncInfo under the "groups_sync"
                // key, and its Change is what gets returned.
                Change<OrderedGroup> replaceSyncInfo = GroupsInitialSync.this.syncInfoCache.replaceSyncInfo("groups_sync", groupsSyncInfo, new GroupsSyncInfoCache$Subquery<Change<OrderedGroup>>() {
                    @Override
                    public final Change<OrderedGroup> run() {
                        // Nodes go in as updates with an empty second list and the server's total
                        // count.
                        return GroupsInitialSync.this.diskCache.updateGroupsWithVersion(nodes, ImmutableList.of(), groups.getCount());
                    }
                });
                GroupsInitialSync.this.subscription.onChange(replaceSyncInfo);
                // Keep fetching until the server reports no further page
                if (pageInfo.isHasNextPage()) {
                    // The new info's end cursor becomes the after-cursor of the next request.
                    GroupsInitialSync.this.fetchPage(groupsSyncInfo);
                } else {
                    GroupsInitialSync.this.finish();
                }
            } catch (Throwable throwable) {
                // Any error in storing, notifying or chaining ends the run through the returned
                // future.
                GroupsInitialSync.this.fail(throwable);
            }
        }

        @Override
        public final void onSuccess(GraphQLResult<GroupsCommonDataModels$GroupCacheInitialSyncModel> graphQLResult) {
            handleResult(graphQLResult);
        }

        @Override
        public final void onFailure(Throwable throwable) {
            GroupsInitialSync.this.fail(throwable);
        }
    };

    @Inject
    GroupsInitialSync(@Assisted Subscription<OrderedGroup> subscription, @Assisted ExecutorService executorService, GroupsDiskCache groupsDiskCache, GroupsSyncInfoCache groupsSyncInfoCache, GraphQLQueryExecutor graphQLQueryExecutor, Resources resources, FbSharedPreferences fbSharedPreferences, DisplayUtil displayUtil) {
        this.subscription = subscription;
        this.executor = executorService;
        this.diskCache = groupsDiskCache;
        this.syncInfoCache = groupsSyncInfoCache;
        this.queryExecutor = graphQLQueryExecutor;
        this.resources = resources;
        this.sharedPreferences = fbSharedPreferences;
        this.displayUtil = displayUtil;
    }

    /**
     * Resets the kept cursor from the given info before the first request, so a run never reuses
     * the previous run's cursor.
     */
    final ListenableFuture<Void> sync(GroupsSyncInfo groupsSyncInfo) {
        this.endCursor = groupsSyncInfo.pageInfo.getDeltaCursor();
        this.syncResult = SettableFuture.create();
        fetchPage(groupsSyncInfo);
        return this.syncResult;
    }

    /**
     * Builds one page request from the given info's end cursor and registers the shared callback
     * to handle its result.
     */
    final void fetchPage(GroupsSyncInfo groupsSyncInfo) {
        // The preference defaults to true, which sends a null filter; only an explicit false
        // narrows the query to "social".
        String groupsFilter = !this.sharedPreferences.getBoolean(GroupsPrefKeys.SYNC_ALL_GROUPS, true) ? "social" : null;
        Point headerSize = TreehouseParallaxImageHeader.getHeaderSize(this.displayUtil, this.resources);
        // NETWORK_ONLY skips the GraphQL cache, so each page comes from the server; image and
        // cover sizes are measured from the current display and resources.
        this.syncFuture = this.queryExecutor.execute(GraphQLRequest.create(GroupsCommonData.groupCacheInitialSyncQuery()).setCachePolicy(GraphQLCachePolicy.NETWORK_ONLY).setParams(new GroupsCommonData$GroupCacheInitialSyncString().setGroupsFilter(groupsFilter).setAfterCursor(groupsSyncInfo.pageInfo.getEndCursor()).setPageSize("20").setSettingsIconSize(GroupSettingsRowView.getImageSize(this.resources)).setCoverWidth(String.valueOf(headerSize.x)).setCoverHeight(String.valueOf(headerSize.y)).setGridImageSize(GroupsGroupGridItemView.getImageSize(this.resources)).getParams()));
        // Running the callback on the injected executor keeps disk writes and notifications off
        // the thread that completes the query.
        Futures.addCallback(this.syncFuture, this.syncCallback, this.executor);
    }

    final void finish() {
        SettableFuture<Void> settableFuture = this.syncResult;
        // Clearing state before completing means a listener that calls sync again during
        // completion keeps its new future instead of having it wiped.
        reset();
        settableFuture.set((Void) null);
    }

    private void fail(Throwable throwable) {
        SettableFuture<Void> settableFuture = this.syncResult;
        reset();
        settableFuture.setException(throwable);
    }

    /**
     * endCursor is left alone here, since sync always overwrites it.
     */
    private void reset() {
        this.syncResult = null;
        this.syncFuture = null;
    }
}
