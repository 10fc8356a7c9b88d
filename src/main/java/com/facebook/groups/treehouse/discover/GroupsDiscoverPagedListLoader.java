/*
 * Fetches the discover feed of suggested groups one page at a time through a GraphQL query, keeps
 * the loaded rows and passes the whole list to one listener whenever it changes. attachAndLoad
 * must run first: it builds the query and starts reading the ids of groups already in the store.
 * load then starts a fetch whose result goes through handleResult, handlePage and appendRows, and
 * moves endCursor forward so the next load asks for the following page. A stale cached page
 * triggers a network-only fetch, and failures are retried after doubling delays. Each kept row is
 * subscribed so that a later join-state change replaces it in place. The synchronized methods and
 * blocks guard the rows, cursor and flags that callers share with the fetch callbacks running on
 * the UI-thread executor.
 */
package com.facebook.groups.treehouse.discover;

import android.content.res.Resources;
import android.os.Parcelable;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.debug.log.BLog;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.GraphQLSubscriptionHolder;
import com.facebook.groups.treehouse.discover.protocol.FetchDiscoverGroups;
import com.facebook.groups.treehouse.discover.protocol.FetchDiscoverGroups$FetchGroupsDiscoverString;
import com.facebook.groups.treehouse.discover.protocol.FetchDiscoverGroupsModels$FetchGroupsDiscoverModel;
import com.facebook.groups.treehouse.discover.protocol.FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.widget.discoverrow.DiscoverRowView;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel$Builder;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel$NodeModel;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.futures.TasksManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Loads the paged list of groups shown on the discover page.
 */
public class GroupsDiscoverPagedListLoader {
  /**
   * Tag passed to BLog when a retry is scheduled.
   */
  private static final Class<?> logClass = GroupsDiscoverPagedListLoader.class;
  // Rows loaded so far.
  final List<DiscoverRowDataModels$DiscoverRowDataModel> discoverRows = Lists.newArrayList();
  /**
   * Built once in attachAndLoad; its after cursor is overwritten from endCursor before every
   * fetch.
   */
  FetchDiscoverGroups$FetchGroupsDiscoverString fetchQuery;
  /**
   * Cursor returned with the last page. Null means the next fetch starts at the first page, and a
   * successful result then clears discoverRows before appending.
   */
  String endCursor;
  final GroupsStore groupsStore;
  /**
   * Ids read from the groups store; appendRows skips rows for these groups. The list stays empty
   * until the store's future completes, so pages that arrive before then are not filtered.
   */
  ImmutableList<String> knownGroupIds = ImmutableList.of();
  /**
   * Holds one subscription per appended row; destroy clears them.
   */
  private GraphQLSubscriptionHolder subscriptionHolder;
  /**
   * Taken from hasNextPage in handlePage, set true when a result ends the feed or retries give up,
   * and cleared by cancelFetch.
   */
  private boolean reachedEnd = false;
  /**
   * The only listener notified; destroy sets it back to null.
   */
  private GroupsDiscoverPagedListLoader$GroupsDiscoverDataChangeListener dataChangeListener;
  // The following fields track the loading status of the discover feed
  boolean fetchFailed = false;
  /**
   * Current backoff delay in milliseconds. retryFetch doubles it before scheduling, and
   * resetBackoff restores it to 500.
   */
  private long retryDelayMs = 500;
  /**
   * Failed attempts since the last reset, compared with MAX_RETRIES before it is incremented.
   */
  private int retryCount = 0;

  /**
   * Receives updates for subscribed rows from subscriptionHolder. Failures are ignored, so the row
   * keeps its last state.
   */
  private final FutureCallback<GraphQLResult<DiscoverRowDataModels$DiscoverRowDataModel>> rowUpdateCallback =
      new FutureCallback<GraphQLResult<DiscoverRowDataModels$DiscoverRowDataModel>>() {
        @Override
        public void onFailure(Throwable throwable) {}

        @Override
        public void onSuccess(GraphQLResult<DiscoverRowDataModels$DiscoverRowDataModel> result) {
          updateRows(result);
        }

        /**
         * If a given row has been updated, update its associated state in {@link #discoverRows}.
         *
         * @param result the result containing the updated row
         */
        private void updateRows(GraphQLResult<DiscoverRowDataModels$DiscoverRowDataModel> result) {
          // Checks every loaded row against the updated node's id, and a match counts only when
          // the join state differs. Updates that change other fields leave the row as it is, and
          // each replacement notifies the listener at once.
          for (int i = 0; i < discoverRows.size(); i++) {
            DiscoverRowDataModels$DiscoverRowDataModel$NodeModel updatedNode =
                result.getData().getNode();
            DiscoverRowDataModels$DiscoverRowDataModel$NodeModel currentNode =
                discoverRows.get(i).getNode();
            if (updatedNode.getId().equals(currentNode.getId()) &&
                updatedNode.getJoinState() != currentNode.getJoinState()) {
              // The row's state changed; replace it with the updated copy.
              discoverRows.set(i,
                  new DiscoverRowDataModels$DiscoverRowDataModel$Builder().from(result.getData()).build());
              notifyListener();
            }
          }
        }
      };

  private final Resources resources;
  private final TasksManager tasksManager;
  final GraphQLQueryExecutor queryExecutor;
  final ScheduledExecutorService scheduledExecutor;
  private final FbNetworkManager networkManager;

  @Inject
  public GroupsDiscoverPagedListLoader(
      TasksManager tasksManager,
      Resources resources,
      GraphQLQueryExecutor queryExecutor,
      @ForUiThread ScheduledExecutorService scheduledExecutor,
      GroupsStore groupsStore,
      FbNetworkManager networkManager,
      GraphQLSubscriptionHolder subscriptionHolder) {
    this.tasksManager = tasksManager;
    this.resources = resources;
    this.queryExecutor = queryExecutor;
    this.scheduledExecutor = scheduledExecutor;
    this.groupsStore = groupsStore;
    this.networkManager = networkManager;
    this.subscriptionHolder = subscriptionHolder;
  }

  /**
   * Stores the listener and sets image sizes and the member count from resources, with seven rows
   * per page. It does not fetch by itself; load must follow, because fetchGroups reads fetchQuery
   * and would find it null before this runs.
   */
  public final void attachAndLoad(GroupsDiscoverPagedListLoader$GroupsDiscoverDataChangeListener listener) {
    dataChangeListener = listener;
    fetchQuery = FetchDiscoverGroups.createQuery();
    fetchQuery.setCoverImageSize(DiscoverRowView.getCoverSizeString(resources));
    fetchQuery.setMemberImageSize(String.valueOf(
        resources.getDimensionPixelSize(R.dimen.members_bar_member_circle_diam)));
    fetchQuery.setMaxMembers(
        String.valueOf(resources.getInteger(R.integer.discover_row_max_members_to_display)));
    fetchQuery.setAfterCursor(endCursor);
    fetchQuery.setPageSize("7");
    refreshKnownIds();
  }

  /**
   * Copies the store's group ids into knownGroupIds on the executor; a failure leaves the previous
   * list in place.
   */
  private void refreshKnownIds() {
    Futures.addCallback(groupsStore.getGroupIds(), new FutureCallback<ImmutableList<String>>() {
      @Override
      public void onFailure(Throwable t) {}

      @Override
      public void onSuccess(ImmutableList<String> groupIds) {
        knownGroupIds = groupIds;
      }
    }, scheduledExecutor);
  }

  /**
   * A fetch that may be answered from cache; see loadWithPolicy.
   */
  public final synchronized void load() {
    loadWithPolicy(true);
  }

  /**
   * reset true selects FULLY_CACHED and false selects NETWORK_ONLY. requestCursor keeps the cursor
   * from the time of the call, so the completion handler can tell a first-page request apart.
   */
  public final synchronized void loadWithPolicy(final boolean reset) {
    final GraphQLCachePolicy policy = reset ? GraphQLCachePolicy.FULLY_CACHED : GraphQLCachePolicy.NETWORK_ONLY;
    final String requestCursor = endCursor;
    tasksManager.startTask(GroupsDiscoverPagedListLoader$Tasks.FETCH_GROUPS,
        new Callable<ListenableFuture<GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel>>>() {
          @Override
          public ListenableFuture<GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel>> call() {
            return fetchGroups();
          }

          private ListenableFuture<GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel>> fetchGroups() {
            // Cleared at the start of each attempt, so getFetchFailed reflects only the current
            // round of retries.
            fetchFailed = false;
            // Reads the cursor when the task runs, not when loadWithPolicy was called.
            fetchQuery.setAfterCursor(endCursor);
            ListenableFuture<GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel>> future =
                queryExecutor.execute(GraphQLRequest.create(fetchQuery)
                    .setCachePolicy(policy)
                    .setMaxAge(3600L));
            Futures.addCallback(future,
                new FutureCallback<GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel>>() {
              @Override
              public void onFailure(Throwable t) {
                // Both callbacks take the loader's lock, so they don't interleave with load or the
                // other handlers that touch the rows and cursor.
                synchronized (GroupsDiscoverPagedListLoader.this) {
                  handleError(t);
                }
              }

              @Override
              public void onSuccess(GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> result) {
                synchronized (GroupsDiscoverPagedListLoader.this) {
                  // A null cursor marks a first-page result: old rows are dropped before new ones
                  // are added. Hidden suggested groups are removed from the store only when the
                  // data came from the server.
                  if (endCursor == null) {
                    // This is a fresh fetch
                    discoverRows.clear();
                    if (result.getFreshness() == DataFreshnessResult.FROM_SERVER) {
                      groupsStore.removeHiddenSuggestedGroups();
                    }
                  }
                  handleResult(result);
                }
              }
            }, scheduledExecutor);
            return future;
          }
        }, new AbstractDisposableFutureCallback<GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel>>() {
          @Override
          protected void handleSuccess(GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> result) {
            // With reset true, a stale cache hit has already been shown and a network-only load
            // follows. For a first-page request the cursor is reset, so that fetch asks for the
            // first page again instead of the next one.
            if (result.getFreshness() == DataFreshnessResult.FROM_CACHE_STALE && reset) {
              if (requestCursor == null) {
                resetCursor();
              }
              loadWithPolicy(false);
            }
          }
          @Override
          protected void handleFailure(Throwable t) {}
        });
  }

  /**
   * Any result resets the backoff first. A non-empty page is appended. An empty non-server result
   * with no rows yet is retried from the first page after 500 ms. Otherwise, for example when the
   * server reports no groups, the feed is marked ended.
   */
  private synchronized void handleResult(GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> result) {
    resetBackoff();
    if (result.getData().getGroupsYouShouldJoin() != null &&
        result.getData().getGroupsYouShouldJoin().getCount() != 0) {
      handlePage(result);
    } else if (result.getFreshness() != DataFreshnessResult.FROM_SERVER && discoverRows.isEmpty()) {
      // No rows outside a server result yet; try again shortly.
      scheduledExecutor.schedule(new Runnable() {
        @Override
        public void run() {
          resetCursor();
          load();
        }
      }, 500, TimeUnit.MILLISECONDS);
    } else {
      reachedEnd = true;
      notifyListener();
    }
  }

  final void resetCursor() {
    endCursor = null;
  }

  /**
   * A ServiceException may cancel the fetch first, and retryFetch runs in every case. Because
   * cancelFetch resets the backoff, the retry after it starts again at count zero with a 500 ms
   * base.
   */
  private synchronized void handleError(Throwable error) {
    if (error instanceof ServiceException) {
      handleServiceError((ServiceException) error);
    }
    retryFetch();
  }

  /**
   * Example: page info with end cursor "c2" and hasNextPage false sets endCursor to "c2" and
   * reachedEnd to true; the rows are then added and the listener is told.
   */
  private void handlePage(final GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> result) {
    FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel pageInfo =
        result.getData().getGroupsYouShouldJoin().getPageInfo();
    endCursor = pageInfo.getEndCursor();
    reachedEnd = !pageInfo.getHasNextPage();
    appendRows(result);
    notifyListener();
  }

  private void appendRows(final GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> result) {
    // Edges keep their order; only groups not in knownGroupIds are subscribed and appended.
    for (DiscoverRowDataModels$DiscoverRowDataModel row : result.getData().getGroupsYouShouldJoin().getEdges()) {
      if (!knownGroupIds.contains(row.getNode().getId())) {
        subscribeRow(row, result);
        discoverRows.add(row);
      }
    }
  }

  /**
   * Wraps the single row in its own GraphQLResult. It carries the page's freshness, client time
   * and tags, and has the row's node id as its only model id, so the holder can deliver that row's
   * updates to rowUpdateCallback.
   */
  private void subscribeRow(DiscoverRowDataModels$DiscoverRowDataModel data,
      GraphQLResult<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> originalGraphQLResult) {
    Set<String> modelIds = Sets.newHashSet();
    modelIds.add(data.getNode().getId());
    GraphQLResult<DiscoverRowDataModels$DiscoverRowDataModel> rowResult =
        new GraphQLResult<DiscoverRowDataModels$DiscoverRowDataModel>(data, originalGraphQLResult.getFreshness(),
            originalGraphQLResult.clientTimeMs, originalGraphQLResult.getTags(), modelIds);
    subscriptionHolder.subscribe(rowUpdateCallback, data.getNode().getId(), rowResult);
  }

  /**
   * Passes the live discoverRows list, not a copy. Does nothing after destroy has cleared the
   * listener.
   */
  final void notifyListener() {
    if (dataChangeListener != null) {
      dataChangeListener.onDataChanged(discoverRows);
    }
  }

  /**
   * Only a GraphQLError payload with the single code checked here cancels the fetch; other errors
   * go straight on to the retry.
   */
  private void handleServiceError(ServiceException error) {
    Parcelable payload = error.getResult().getErrorParcelable();
    if (payload instanceof GraphQLError) {
      int code = ((GraphQLError) payload).code;
      if (code == 1675011) {
        // Cancel the fetch for this error code
        cancelFetch();
      }
    }
  }

  /**
   * Cancels the running FETCH_GROUPS task, rewinds to the first page with a fresh backoff and
   * clears reachedEnd.
   */
  private void cancelFetch() {
    tasksManager.cancelTask(GroupsDiscoverPagedListLoader$Tasks.FETCH_GROUPS);
    reachedEnd = false;
    resetCursor();
    resetBackoff();
  }

  /**
   * retryCount is compared before it is incremented, so counts 0, 1 and 2 pass. That allows three
   * retries, and the fourth failure in a row gives up.
   */
  private static final int MAX_RETRIES = 3;

  private void retryFetch() {
    // When the network is not connected it gives up at once, though retryCount is still
    // incremented.
    if (retryCount++ < MAX_RETRIES && networkManager.isConnected()) {
      // Back off before the next attempt, doubling the delay each time.
      // Doubling happens before the delay, so the delays run 1000, 2000 and 4000 ms from the
      // starting 500.
      retryDelayMs *= 2;
      BLog.verbose(
          logClass, "Will retry to fetch discover groups after %d seconds", retryDelayMs);
      // The next fetch goes to the server on the executor after the delay: a cached page would
      // reset the backoff. The log text says seconds but the value is in milliseconds.
      scheduledExecutor.schedule(new Runnable() {
        @Override
        public void run() {
          loadWithPolicy(false);
        }
      }, retryDelayMs, TimeUnit.MILLISECONDS);
    } else {
      // Give up.
      reachedEnd = true;
      // Both flags let the listener show a failure instead of loading more. fetchFailed stays true
      // until the next attempt starts.
      fetchFailed = true;
      notifyListener();
    }
  }

  private void resetBackoff() {
    retryDelayMs = 500;
    retryCount = 0;
  }

  /**
   * Not synchronized; reads a flag that the handlers write under the lock.
   */
  public final boolean getReachedEnd() {
    return reachedEnd;
  }

  public final boolean getFetchFailed() {
    return fetchFailed;
  }

  /**
   * Drops the listener first so pending callbacks no longer notify, then clears the row
   * subscriptions and cancels all tasks.
   */
  public final void destroy() {
    dataChangeListener = null;
    subscriptionHolder.clear();
    tasksManager.cancelAll();
  }

  private static GroupsDiscoverPagedListLoader createLoader(InjectorLike injector) {
    return new GroupsDiscoverPagedListLoader(
        TasksManager.getInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector),
        GraphQLQueryExecutor.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        GroupsStore.getInstance(injector),
        FbNetworkManager.getInstance(injector),
        GraphQLSubscriptionHolder.createInstance(injector));
  }

  /**
   * Every call builds a new loader from the injector, so no instance is shared.
   */
  public static GroupsDiscoverPagedListLoader getInstance(InjectorLike injector) {
    return createLoader(injector);
  }
}
