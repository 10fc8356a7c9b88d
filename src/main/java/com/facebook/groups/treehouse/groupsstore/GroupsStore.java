/*
 * Singleton store for the user's groups. Each public read or write queues a small Runnable on the
 * background executor, and those tasks use the disk cache and publish the Change they get through
 * mutatingSubscription. That subscription pairs pending mutations with the subscriber list, which
 * is built on the UI-thread executor. Unseen-count updates go instead through a sequential wrapper
 * of the same executor. Syncs run through the task manager under the SYNC key, and their outcome
 * reaches internalListener.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.database.sqlite.SqlColumn;
import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange$ItemUpdate;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.groups.treehouse.groupsstore.common.SubscriptionList;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mutations.Mutation;
import com.facebook.ui.futures.TasksManager;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The class acts as the central store for groups, mutating the data set through
 * {@link GroupsDiskCache} and {@link GroupsOrderUpdater}.
 *
 * The class accepts mutations to the groups, and provides APIs to update the entire data
 * set or paginate through them.
 */
@Singleton
public class GroupsStore implements IHaveUserData {
  /**
   * Log tag shared by the background tasks in this package.
   */
  static final Class TAG = GroupsStore.class;
  /**
   * Volatile so the unsynchronized first check in getInstance sees a fully built instance.
   */
  private static volatile GroupsStore instance;
  /**
   * The path by which loaded, reordered, updated and reset changes reach subscribers; the sync
   * object is given it too.
   */
  final MutatingSubscription<OrderedGroup> mutatingSubscription;
  /**
   * Runs the disk-cache tasks, the sync work and the mutation callbacks.
   */
  final ExecutorService backgroundExecutor;
  /** Unseen counts run one at a time in the order given, so a later count is never overwritten. */
  private final Executor unseenCountsExecutor;
  final GroupsSync sync;
  private final GroupsSyncProvider syncProvider;
  private final GroupSubscriptionMutations subscriptionMutations;
  final GroupsOrderUpdater orderUpdater;
  /**
   * Runs sync jobs keyed by GroupsStore$Task.SYNC and reports their results to GroupsStore$6.
   */
  private final TasksManager<GroupsStore$Task> tasksManager;
  private final SubscriptionList<OrderedGroup> subscriptionList;
  final GroupsDiskCache diskCache;
  /**
   * addListener adds each listener at most once.
   */
  List<GroupsStore$GroupsStoreListener> listeners = Lists.newArrayList();
  /**
   * Receives the sync outcomes that GroupsStore$6 forwards.
   */
  final GroupsStore$GroupsStoreListener internalListener = new GroupsStore$1(this);

  private static GroupsStore createInstance(InjectorLike injectorLike) {
    return new GroupsStore(TasksManager.getInstance(injectorLike), GroupsDiskCache.getInstance(injectorLike), injectorLike.getInstance(GroupsSyncProvider.class), FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injectorLike), ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injectorLike), GroupSubscriptionMutations.getInstance(injectorLike), GroupsOrderUpdater.getInstance(injectorLike));
  }

  /**
   * Double-checked locking: only the first call with a non-null injector builds the instance.
   * While none exists, a null injector makes this return null.
   */
  public static GroupsStore getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (GroupsStore.class) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The caller's scopes are saved here and restored in finally, so they come back even if
          // construction throws.
          byte previousScopes = scopeSet.save();
          try {
            // The instance is built inside the singleton scope, from the application injector.
            SingletonScope singletonScope = injectorLike.getInstance(SingletonScope.class);
            InjectorThreadStack enterScope = singletonScope.enterScope();
            try {
              instance = createInstance(injectorLike.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(enterScope);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Static bridge so GroupsStore$13 can reach the private fetchGroup.
   */
  static void fetchGroup(GroupsStore store, String groupId, SettableFuture future) {
    store.fetchGroup(groupId, future);
  }

  @Inject
  public GroupsStore(TasksManager tasksManager, GroupsDiskCache groupsDiskCache, GroupsSyncProvider groupsSyncProvider, @ForUiThread ExecutorService uiThreadExecutor, @DefaultExecutorService ExecutorService defaultExecutor, GroupSubscriptionMutations groupSubscriptionMutations, GroupsOrderUpdater groupsOrderUpdater) {
    this.tasksManager = tasksManager;
    this.subscriptionMutations = groupSubscriptionMutations;
    this.orderUpdater = groupsOrderUpdater;
    this.subscriptionList = new SubscriptionList<>(uiThreadExecutor);
    this.diskCache = groupsDiskCache;
    this.syncProvider = groupsSyncProvider;
    this.backgroundExecutor = defaultExecutor;
    // Wraps the default executor, so unseen-count tasks share its threads.
    this.unseenCountsExecutor = MoreExecutors.newSequentialExecutor(defaultExecutor);
    this.mutatingSubscription = new MutatingSubscription<>(this.subscriptionMutations, this.subscriptionList);
    this.sync = this.syncProvider.create(this.mutatingSubscription, this.backgroundExecutor);
  }

  public final void subscribe(Subscription<OrderedGroup> subscription) {
    this.subscriptionList.add(subscription);
  }

  public final void unsubscribe(Subscription<OrderedGroup> subscription) {
    this.subscriptionList.remove(subscription);
  }

  public final void applyMutation(String groupId, Mutation<OrderedGroup> mutation, ListenableFuture listenableFuture) {
    // The mutation is registered before the group is refetched. This way the change that getGroup
    // publishes reaches mutatingSubscription, which holds subscriptionMutations, only after the
    // mutation is known.
    this.subscriptionMutations.addMutation(groupId, mutation, listenableFuture, 2);
    this.diskCache.incrementVersion();
    getGroup(groupId);
    // GroupsStore$2 runs on the background executor once the mutation's future completes.
    Futures.addCallback(listenableFuture, new GroupsStore$2(this, groupId), this.backgroundExecutor);
  }

  public final void syncGroups() {
    runSyncTask(new GroupsStore$3(this));
  }

  public final void syncUnseenCounts() {
    runSyncTask(new GroupsStore$4(this));
  }

  /**
   * syncGroups and syncUnseenCounts both come through here with the same SYNC key. GroupsStore$5
   * runs the function off the calling thread, and GroupsStore$6 forwards the result to
   * internalListener.
   */
  private void runSyncTask(Function<Void, ListenableFuture<Void>> function) {
    this.tasksManager.startTask(GroupsStore$Task.SYNC, new GroupsStore$5(this, function), new GroupsStore$6(this));
  }

  public final void updateUnseenCounts(ImmutableMap<String, Integer> unseenCounts) {
    // Example: two pushes for one group, with counts 3 and then 5, are written to the cache in
    // that order.
    this.unseenCountsExecutor.execute(new GroupsStore$7(this, unseenCounts));
  }

  public final void reorderGroups(List<String> list) {
    this.backgroundExecutor.execute(new GroupsStore$8(this, list));
  }

  public final ListenableFuture<Void> loadGroupsByColumn(SqlColumn sqlColumn, int limit) {
    SettableFuture future = SettableFuture.create();
    // The future completes with null after the change is published, or fails with the cache
    // IOException.
    this.backgroundExecutor.execute(new GroupsStore$9(this, sqlColumn, limit, future));
    return future;
  }

  public final ListenableFuture<Void> loadGroupsNotIn(SqlColumn sqlColumn, ImmutableList<String> immutableList) {
    SettableFuture future = SettableFuture.create();
    this.backgroundExecutor.execute(new GroupsStore$10(this, sqlColumn, immutableList, 24, future));
    return future;
  }

  public final ListenableFuture<Void> loadGroupsPage(int version, SqlColumn sqlColumn, int offset, int limit) {
    SettableFuture future = SettableFuture.create();
    // The version, column, offset and limit go unchanged to the background task.
    this.backgroundExecutor.execute(new GroupsStore$11(this, version, sqlColumn, offset, limit, future));
    return future;
  }

  public final SettableFuture<List<GroupsCommonDataModels$GroupCommonDataModel>> searchGroups(List<String> list) {
    SettableFuture future = SettableFuture.create();
    // The future completes with the models found, with an empty list when no ids are given, or
    // with the cache IOException.
    this.backgroundExecutor.execute(new GroupsStore$12(this, list, future, 100));
    return future;
  }

  public final ListenableFuture<GroupsCommonDataModels$GroupCommonDataModel> getGroup(String groupId) {
    SettableFuture future = SettableFuture.create();
    // The future completes with the group's model, or with null when the cache reports no update
    // for it; see fetchGroup.
    this.backgroundExecutor.execute(new GroupsStore$13(this, groupId, future));
    return future;
  }

  public final ListenableFuture<Void> hideGroup(String groupId) {
    SettableFuture future = SettableFuture.create();
    this.backgroundExecutor.execute(new GroupsStore$14(this, groupId));
    return future;
  }

  public final ListenableFuture<Void> showGroup(String groupId) {
    SettableFuture future = SettableFuture.create();
    this.backgroundExecutor.execute(new GroupsStore$15(this, groupId));
    return future;
  }

  public final ListenableFuture<ImmutableList<String>> getGroupIds() {
    SettableFuture future = SettableFuture.create();
    // The future completes with the ids the disk cache returns.
    this.backgroundExecutor.execute(new GroupsStore$16(this, future));
    return future;
  }

  public final ListenableFuture<Void> removeHiddenSuggestedGroups() {
    SettableFuture future = SettableFuture.create();
    this.backgroundExecutor.execute(new GroupsStore$17(this));
    return future;
  }

  private void fetchGroup(String groupId, SettableFuture<GroupsCommonDataModels$GroupCommonDataModel> settableFuture) {
    try {
      Change change = this.diskCache.loadGroup(groupId);
      // The change is published before the future is set, even when it holds no item changes.
      this.mutatingSubscription.onChange(change);
      if (change.itemChanges.isEmpty()) {
        settableFuture.set(null);
      } else {
        // Only the first item change decides the result. Example: a change whose first entry is an
        // ItemUpdate completes the future with that OrderedGroup's model, while an empty change or
        // any other ItemChange kind completes it with null.
        ItemChange itemChange = (ItemChange) change.itemChanges.get(0);
        if (itemChange instanceof ItemChange$ItemUpdate) {
          settableFuture.set(((OrderedGroup) ((ItemChange$ItemUpdate) itemChange).item).model);
        } else {
          settableFuture.set(null);
        }
      }
    } catch (IOException e) {
      BLog.d(TAG, "Failed to update group", e);
      settableFuture.setException(e);
    }
  }

  public final void clearUserData() {
    // The reset runs on the background executor, so this returns before the cache is cleared.
    this.backgroundExecutor.execute(new GroupsStore$18(this));
  }

  public final void addListener(GroupsStore$GroupsStoreListener groupsStoreListener) {
    // Membership uses equals, so adding the same listener twice keeps one entry.
    if (!this.listeners.contains(groupsStoreListener)) {
      this.listeners.add(groupsStoreListener);
    }
  }
}
