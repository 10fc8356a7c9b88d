/*
 * Fetches group changes and unseen counts from the server in one batched, network-only GraphQL
 * call and applies both to the local caches. The delta query is keyed by the stored delta cursor
 * and every group id on disk. Its result is split into groups to upsert and edge ids to delete,
 * then written together with an advanced cursor. Both results are handled on the caller's executor
 * and each resulting Change is pushed to the shared subscription. The future returned by sync
 * tracks only the delta path, while unseen failures are just logged.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.res.Resources;
import android.graphics.Point;

import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.calls.ViewerUpdateGroupsAppPushEnvironmentInputData$Environment;
import com.facebook.graphql.executor.GraphQLBatchRequest;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonData;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheDeltaSyncModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheUnseenSyncModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataPageInfoModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.widget.groupgriditem.GroupsGroupGridItemView;
import com.facebook.groups.widget.groupsettingsrow.GroupSettingsRowView;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader;
import com.facebook.inject.Assisted;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * Helper for fetching groups sync and unseen sync response from the server and persisting them to
 * the cache.
 */
class GroupsDeltaSync {
  /**
   * Log tag for the unseen path, whose failures are logged rather than surfaced to the caller.
   */
  static final Class<?> TAG = GroupsDeltaSync.class;

  /**
   * Receives the Change produced by each of the two observers, so it may be called twice per sync,
   * in either order.
   */
  final Subscription<OrderedGroup> subscription;
  final GroupsDiskCache diskCache;
  final GroupsSyncInfoCache syncInfoCache;

  private final ExecutorService executor;
  private final GraphQLQueryExecutor queryExecutor;
  private final Resources resources;
  private final FbSharedPreferences prefs;
  private final DisplayUtil displayUtil;

  @Inject
  GroupsDeltaSync(@Assisted Subscription<OrderedGroup> subscription,
                  @Assisted ExecutorService executor,
                  GroupsDiskCache diskCache,
                  GroupsSyncInfoCache syncInfoCache,
                  GraphQLQueryExecutor queryExecutor,
                  Resources resources,
                  FbSharedPreferences prefs,
                  DisplayUtil displayUtil) {
    this.subscription = subscription;
    this.executor = executor;
    this.diskCache = diskCache;
    this.syncInfoCache = syncInfoCache;
    this.queryExecutor = queryExecutor;
    this.resources = resources;
    this.prefs = prefs;
    this.displayUtil = displayUtil;
  }

  /**
   * The environment is null while the default-environment preference is true, which is also its
   * value when unset; otherwise it is the GROUPS_SOCIAL string. Both queries share this value. The
   * returned future is completed only by the delta observer.
   */
  final ListenableFuture<Void> sync(GroupsSyncInfo initialSyncInfo) {
    final String environmentType = prefs.getBoolean(GroupsPrefKeys.USE_DEFAULT_PUSH_ENVIRONMENT, true)
        ? null
        : ViewerUpdateGroupsAppPushEnvironmentInputData$Environment
          .GROUPS_SOCIAL
          .toString();

    // Both requests go into one batch so a single execute call sends them together.
    GraphQLBatchRequest batch = new GraphQLBatchRequest();
    final SettableFuture<Void> future = SettableFuture.create();

    // observeOn moves the observer callbacks, including the disk writes, off the network thread
    // onto the supplied executor.
    batch.add(createDeltaRequest(environmentType, initialSyncInfo))
        .observeOn(Schedulers.from(executor))
        .subscribe(createDeltaObserver(initialSyncInfo, future));
    batch.add(createUnseenRequest(environmentType))
        .observeOn(Schedulers.from(executor))
        .subscribe(createUnseenObserver());

    // Executed only after both observers are subscribed, so no result can arrive before someone is
    // listening.
    queryExecutor.execute(batch);

    return future;
  }

  /**
   * Asks for changes since the cursor in the given sync info, limited to the groups already on
   * disk. It passes the on-screen sizes of settings-row images, the parallax header and grid items
   * so returned images fit those views.
   */
  private GraphQLRequest<GroupsCommonDataModels$GroupCacheDeltaSyncModel> createDeltaRequest(
      String environmentType,
      GroupsSyncInfo info) {
    // The header size comes from the display and resources; its x and y are sent as strings for
    // width and height.
    final Point headerSize =
        TreehouseParallaxImageHeader.getHeaderSize(displayUtil, resources);

    final GraphQLRequest<GroupsCommonDataModels$GroupCacheDeltaSyncModel> deltaRequest =
        GraphQLRequest.create(
            GroupsCommonData.groupCacheDeltaSyncQuery()
                .setEnvironment(environmentType)
                .setDeltaCursor(info.pageInfo.getDeltaCursor())
                .setGroupIds(diskCache.getAllGroupIds())
                .setSettingsRowImageSize(GroupSettingsRowView.getImageSize(resources))
                .setHeaderWidth(String.valueOf(headerSize.x))
                .setHeaderHeight(String.valueOf(headerSize.y))
                .setGridItemImageSize(GroupsGroupGridItemView.getImageSize(resources)))
            .setCachePolicy(GraphQLCachePolicy.NETWORK_ONLY);

    return deltaRequest;
  }

  private Observer<GraphQLResult<GroupsCommonDataModels$GroupCacheDeltaSyncModel>> createDeltaObserver(
      final GroupsSyncInfo initialSyncInfo,
      final SettableFuture<Void> future) {
    return new Observer<GraphQLResult<GroupsCommonDataModels$GroupCacheDeltaSyncModel>>() {
      @Override
      public void onNext(GraphQLResult<GroupsCommonDataModels$GroupCacheDeltaSyncModel> deltaResult) {
        final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel
            groupsModel = deltaResult.getData().getActor().getGroups();
        GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel delta = groupsModel.getDeltas();

        final ImmutableList.Builder<GroupsCommonDataModels$GroupCommonDataModel> groupsBuilder = ImmutableList.builder();
        final ImmutableList.Builder<String> edgeNodeDeleteIdsBuilder = ImmutableList.builder();
        for (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel node :
            delta.getNodes()) {
          // Each node yields at most one entry. A non-empty removed edge node id takes precedence,
          // then the added group, then the modified group node, and a node with none is ignored.
          if (!Strings.isNullOrEmpty(node.getEdgeNodeId())) {
            edgeNodeDeleteIdsBuilder.add(node.getEdgeNodeId());
          } else if (node.getGroup() != null) {
            groupsBuilder.add(node.getGroup());
          } else if (node.getGroupNode() != null) {
            groupsBuilder.add(node.getGroupNode());
          }
        }

        try {
          // Copies the previous page info and replaces only the delta cursor. For example, old "a"
          // and server "b" gives "b", while old "a" and server null keeps "a". If both are null,
          // Guava's firstNonNull throws NullPointerException, which fails the future.
          GroupsCommonDataModels$GroupCommonDataPageInfoModel pageInfo =
              GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder.fromModel(initialSyncInfo.pageInfo)
                  .setDeltaCursor(
                      MoreObjects.firstNonNull(groupsModel.getPageInfo().getDeltaCursor(),
                          initialSyncInfo.pageInfo.getDeltaCursor()))
                  .build();
          // The new sync info and the changes go in together through replaceSyncInfo, with the
          // changes supplied as a subquery. Subscribers are told only after this returns.
          Change<OrderedGroup> change = syncInfoCache.replaceSyncInfo(
              "groups_sync",
              new GroupsSyncInfo(pageInfo, groupsModel.getCount()),
              new GroupsSyncInfoCache$Subquery<Change<OrderedGroup>>() {
                @Override
                public Change<OrderedGroup> run() {
                  // The builders are filled before this subquery is created and are not touched
                  // afterwards, so building them here sees every collected entry.
                  return diskCache.applyDeltas(groupsBuilder.build(),
                      edgeNodeDeleteIdsBuilder.build(), groupsModel.getCount());
                }
              });
          // Subscribers hear of the change before the future completes, so listeners on the future
          // see a state subscribers already know.
          subscription.onChange(change);
          future.set((Void) null);
        } catch (Throwable e) {
          // A failure in the cursor merge, the cache write or a subscriber callback fails the sync
          // future with that throwable.
          future.setException(e);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // A request or parse error fails the future without touching either cache.
        future.setException(throwable);
      }

      // Nothing to do here, since the future is settled in onNext or onError.
      @Override
      public void onCompleted() {
      }
    };
  }

  /**
   * Sends only the environment and reads no instance state, hence static.
   */
  private static GraphQLRequest<GroupsCommonDataModels$GroupCacheUnseenSyncModel> createUnseenRequest(
      String environmentType) {
    return GraphQLRequest.create(
            GroupsCommonData.groupCacheUnseenSyncQuery().setEnvironment(environmentType))
        .setCachePolicy(GraphQLCachePolicy.NETWORK_ONLY);
  }

  private Observer<GraphQLResult<GroupsCommonDataModels$GroupCacheUnseenSyncModel>> createUnseenObserver() {
    return new Observer<GraphQLResult<GroupsCommonDataModels$GroupCacheUnseenSyncModel>>() {
      @Override
      public void onNext(GraphQLResult<GroupsCommonDataModels$GroupCacheUnseenSyncModel>
                             unseenResult) {
        try {
          // Maps each group id to its unseen count, while the list keeps the ids in server order.
          ImmutableMap.Builder<String, Integer> unseenPositions = ImmutableMap.builder();
          ImmutableList.Builder<String> unseenIds = ImmutableList.builder();
          GroupsCommonDataModels$GroupCacheUnseenSyncModel result = unseenResult.getData();
          // If actor, groups or nodes is null, the loop is skipped and updateUnseen still runs
          // with an empty map and list.
          if (result.getActor() != null
              && result.getActor().getGroups() != null
              && result.getActor().getGroups().getNodes() != null) {
            for (GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel node :
                result.getActor().getGroups().getNodes()) {
              // This assumes the group feed is present on every node. A null here, or a duplicate
              // id in the ImmutableMap builder, lands in the catch below and skips the whole update.
              final int unseenCount = node.getGroupFeed().getUnseenCount();
              unseenPositions.put(node.getId(), unseenCount);
              unseenIds.add(node.getId());
            }
          }
          // The built map and list go to the disk cache, and its Change goes to the same
          // subscription as delta changes.
          Change<OrderedGroup> change =
              diskCache.updateUnseen(unseenPositions.build(), unseenIds.build());
          subscription.onChange(change);
        } catch (Throwable e) {
          // Failures here are only logged and never reach the sync future, so the caller cannot
          // tell whether unseen counts were updated.
          BLog.warning(TAG, e);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // A failed unseen request is logged and the delta path carries on independently.
        BLog.warning(TAG, throwable);
      }

      @Override
      public void onCompleted() {
      }
    };
  }
}
