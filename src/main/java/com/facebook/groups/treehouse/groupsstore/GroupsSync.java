/*
 * Chooses and starts a sync of the groups list for one subscription. start reads the stored sync
 * info under the key groups_sync. It runs an initial sync when nothing is stored or the stored
 * page info reports another page, and otherwise runs a delta sync from the stored info.
 * syncIfStale repeats start only when enough time has passed since the last start, and that start
 * time is the only state the two methods share.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.time.Clock;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder;
import com.facebook.inject.Assisted;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

class GroupsSync {

  /**
   * Used when nothing is stored: empty page info from a default builder and schema version -1.
   */
  public static final GroupsSyncInfo DEFAULT_SYNC_INFO = new GroupsSyncInfo(
      new GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder().build(),
      -1);

  private final Clock clock;
  private final ExecutorService executor;
  private final GroupsInitialSyncProvider initialSyncProvider;
  private final GroupsDeltaSyncProvider deltaSyncProvider;
  private final GroupsSyncInfoCache syncInfoCache;
  private final Subscription<OrderedGroup> subscription;
  private long lastSyncTime;

  @Inject
  GroupsSync(
      @Assisted Subscription<OrderedGroup> subscription,
      @Assisted ExecutorService executor,
      GroupsSyncInfoCache syncInfoCache,
      GroupsDeltaSyncProvider deltaSyncProvider,
      GroupsInitialSyncProvider initialSyncProvider,
      Clock clock) {
    this.subscription = subscription;
    this.executor = executor;
    this.syncInfoCache = syncInfoCache;
    this.deltaSyncProvider = deltaSyncProvider;
    this.initialSyncProvider = initialSyncProvider;
    this.clock = clock;
  }

  final ListenableFuture<Void> start() {
    // Stamped before the read, so even a failed start counts as a sync and syncIfStale waits the
    // full interval before trying again.
    lastSyncTime = clock.now();
    try {
      GroupsSyncInfo currentSyncInfo = syncInfoCache.readSyncInfo("groups_sync");

      if (currentSyncInfo == null || currentSyncInfo.pageInfo.isHasNextPage()) {
        return initialSyncProvider.create(subscription, executor)
            .sync(currentSyncInfo == null ? DEFAULT_SYNC_INFO : currentSyncInfo);
      } else {
        return deltaSyncProvider.create(subscription, executor).sync(currentSyncInfo);
      }
    } catch (IOException e) {
      // A read error is returned as an already-failed future instead of being thrown, so callers
      // handle every outcome through the future.
      SettableFuture<Void> syncFailed = SettableFuture.create();
      syncFailed.setException(e);
      return syncFailed;
    }
  }

  final ListenableFuture<Void> syncIfStale() {
    // Resync once the last sync is more than five minutes old.
    if (clock.now() - lastSyncTime > 300000L) {
      return start();
    }
    // Not stale: returns an already-completed future with a null value.
    return Futures.immediateFuture(null);
  }
}
