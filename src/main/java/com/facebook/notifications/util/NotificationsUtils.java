/*
 * Works on the viewer's stored notification stories. updateSeenState queues a background task: it
 * writes the new seen state to the gql_notifications table row by row, patches the in-memory story
 * through the content provider helper, optionally tells content observers, and only then calls the
 * server. getCacheIds reads the cache-id column for one recipient, and loadNotificationStory reads
 * one story off the calling thread. All database and network work goes through the injected
 * executor and method runner.
 */
package com.facebook.notifications.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.ipc.notifications.GraphQLNotificationsContract;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable$Columns;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.server.NotificationsChangeReadMethod;
import com.facebook.notifications.server.NotificationsChangeReadParams;
import com.facebook.notifications.server.NotificationsChangeSeenStateMethod;
import com.facebook.notifications.server.NotificationsChangeSeenStateParams;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Changes and reads the viewer's stored notification stories: their seen states (kept in the
 * notifications table and in memory; the notifications list reloads on the change), their cache
 * ids, and one story by id in the background.
 */
public class NotificationsUtils {
  private static final String TABLE = "gql_notifications";

  private final GraphQLNotificationsDatabaseSupplier databaseSupplier;
  private final GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private final GraphQLNotificationsContract contract;
  private final ContentResolver contentResolver;
  private final ListeningExecutorService executorService;
  private final SingleMethodRunner methodRunner;

  public NotificationsUtils(GraphQLNotificationsDatabaseSupplier databaseSupplier,
      GraphQLNotificationsContentProviderHelper contentProviderHelper, GraphQLNotificationsContract contract,
      ContentResolver contentResolver, ListeningExecutorService executorService, SingleMethodRunner methodRunner) {
    this.databaseSupplier = databaseSupplier;
    this.contentProviderHelper = contentProviderHelper;
    this.contract = contract;
    this.contentResolver = contentResolver;
    this.executorService = executorService;
    this.methodRunner = methodRunner;
  }

  /**
   * Builds a new instance from the injector on each call; nothing is cached here.
   */
  public static NotificationsUtils getInstance(InjectorLike injector) {
    return new NotificationsUtils(injector.getInstance(GraphQLNotificationsDatabaseSupplier.class),
        GraphQLNotificationsContentProviderHelper.getInstance(injector), GraphQLNotificationsContract.getInstance(injector),
        ContentResolverMethodAutoProvider.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector));
  }

  /**
   * Construction waits until the lazy value is first read, and uses the injector's scope.
   */
  public static Lazy<NotificationsUtils> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<NotificationsUtils>() {
      @Override
      public NotificationsUtils get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final void updateSeenState(ImmutableList<String> storyIds, GraphQLStorySeenState seenState, boolean notify) {
    // Without a viewer context, every row with each id is updated, whoever its recipient is.
    updateSeenState(storyIds, seenState, notify, null);
  }

  /**
   * Gives the stories (by id) the seen state, in the table and in memory, and tells the server
   * (that they were read too, for SEEN_AND_READ); with notify, observers of the notifications (the
   * list's loader) hear of it. The viewer context, when given, limits it to that viewer's stories.
   * It runs in the background, as the notifications database refuses the UI thread.
   */
  public final void updateSeenState(final ImmutableList<String> storyIds, final GraphQLStorySeenState seenState,
      final boolean notify, @Nullable final ViewerContext viewerContext) {
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        // Storing comes first and sits outside the try, so the local state changes even when the
        // server calls fail; if storing throws, no server call is made.
        storeSeenState(storyIds, seenState, notify, viewerContext);
        try {
          // The server calls run in order. A failed seen-state call skips the read call, and the
          // failure is only logged, with no retry and no undo of the stored state.
          methodRunner.run(new NotificationsChangeSeenStateMethod(), new NotificationsChangeSeenStateParams(storyIds, seenState, true));
          // Only SEEN_AND_READ also marks the stories read; any other state leaves read untouched.
          if (seenState == GraphQLStorySeenState.SEEN_AND_READ) {
            methodRunner.run(new NotificationsChangeReadMethod(), new NotificationsChangeReadParams(storyIds, true));
          }
        } catch (Exception e) {
          BLog.warn(NotificationsUtils.class, e, "Sending the seen state failed");
        }
      }
    });
  }

  private void storeSeenState(ImmutableList<String> storyIds, GraphQLStorySeenState seenState, boolean notify,
      @Nullable ViewerContext viewerContext) {
    // One set of values, holding only the seen-state column, serves every row.
    ContentValues values = new ContentValues();
    values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.SEEN_STATE.getName(), seenState.name());
    for (String storyId : storyIds) {
      String selection = GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.NOTIFICATION_ID + " = ?";
      String[] args = new String[]{storyId};
      // A viewer context adds the recipient as a second condition: id x with viewer 42 matches
      // only rows with notification id x and recipient 42.
      if (viewerContext != null) {
        selection += " AND " + GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID + " = ?";
        args = new String[]{storyId, viewerContext.getUserId()};
      }
      databaseSupplier.getDatabase().update(TABLE, values, selection, args);
      // The in-memory copy is found by story id and updated by its cache id; a story that is not
      // held, or that has no cache id, is left as it is.
      GraphQLStory story = contentProviderHelper.getStory(storyId);
      if (story != null && story.getCacheId() != null) {
        contentProviderHelper.updateSeenState(story.getCacheId(), seenState);
      }
    }
    // Observers are notified once, after all rows, so a loader watching the contract's URI reloads
    // once per call rather than once per story.
    if (notify) {
      contentResolver.notifyChange(contract.contentUri, null);
    }
  }

  public final ImmutableList<String> getCacheIds(long userId) {
    ImmutableList.Builder<String> cacheIds = ImmutableList.builder();
    // Only the cache-id column is selected, so index 0 below is that column.
    Cursor cursor = databaseSupplier.getDatabase().query(TABLE,
        new String[]{GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.CACHE_ID.getName()},
        GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID + " = ?",
        new String[]{String.valueOf(userId)}, null, null, null);
    try {
      while (cursor.moveToNext()) {
        // Null cache ids are skipped, so the list can be shorter than the recipient's row count.
        if (!cursor.isNull(0)) {
          cacheIds.add(cursor.getString(0));
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released even when reading throws.
      cursor.close();
    }
    return cacheIds.build();
  }

  public final int getCacheIdCount(long userId) {
    // Counts by building the full list, so each call runs the query and reads every id.
    return getCacheIds(userId).size();
  }

  /** Reads the stored story with the given id in the background; null when none is stored. */
  public final ListenableFuture<GraphQLStory> loadNotificationStory(final String storyId) {
    return executorService.submit(new Callable<GraphQLStory>() {
      @Override
      public GraphQLStory call() {
        // An exception from the helper fails the future instead of reaching the caller.
        return contentProviderHelper.getStory(storyId);
      }
    });
  }
}
