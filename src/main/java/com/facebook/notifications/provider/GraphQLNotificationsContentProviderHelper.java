/*
 * Reads and writes the viewer's notification stories in the gql_notifications table, with an
 * in-memory story cache in front of row parsing. fetchNotifications decides from the freshness
 * whether fetchFromServer must run, then reads a page through query and readEdge, newest first by
 * timestamp. It records that page's cache ids so that getOverflowEdges can return the cached
 * stories outside it. Single stories come from getStory or getLatestNotificationStory along the
 * same query path. One instance is shared, built lazily by getInstance.
 */
package com.facebook.notifications.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge$Builder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable$Columns;
import com.facebook.notifications.annotations.NotificationsCommunityFilter;
import com.facebook.notifications.annotations.NotificationsEnvironmentFilter;
import com.facebook.notifications.cache.NotificationStoryCache;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.notifications.model.NotificationStories;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParams;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsQueryString;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsResult;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The app's notification stories, as kept in the notifications table (each story serialised
 * with its seen state and time) and in memory once read: a page of the viewer's newest (fetched
 * from the server and stored first when the fetch's freshness asks for it), one story by id, and
 * their seen states.
 */
@Singleton
public class GraphQLNotificationsContentProviderHelper {

  /**
   * Volatile so that, under double-checked locking, a thread that sees it non-null also sees its
   * fully built fields.
   */
  private static volatile GraphQLNotificationsContentProviderHelper instance;

  private static final String TABLE = "gql_notifications";

  private final NotificationStoryCache storyCache;
  private final GraphQLNotificationsDatabaseSupplier databaseSupplier;
  private final ObjectMapper objectMapper;
  private final Lazy<GraphQLQueryExecutor> queryExecutor;
  @Nullable private final Provider<String> communityFilter;
  @Nullable private final Provider<String> environmentFilter;
  /**
   * Cache ids of the page that the last fetchNotifications returned; the set is replaced whole and
   * never changed in place, so getOverflowEdges reads one consistent set. It is empty until the
   * first fetch, and then every cached story counts as overflow.
   */
  private volatile Set<String> lastPageCacheIds = ImmutableSet.of();

  public GraphQLNotificationsContentProviderHelper(NotificationStoryCache storyCache,
      GraphQLNotificationsDatabaseSupplier databaseSupplier, ObjectMapper objectMapper,
      Lazy<GraphQLQueryExecutor> queryExecutor, @Nullable Provider<String> communityFilter,
      @Nullable Provider<String> environmentFilter) {
    this.storyCache = storyCache;
    this.databaseSupplier = databaseSupplier;
    this.objectMapper = objectMapper;
    this.queryExecutor = queryExecutor;
    this.communityFilter = communityFilter;
    this.environmentFilter = environmentFilter;
  }

  public static GraphQLNotificationsContentProviderHelper getInstance(@Nullable InjectorLike injector) {
    // The unlocked check skips the lock once the instance exists, and the check inside stops two
    // threads from both building it.
    if (instance == null) {
      synchronized (GraphQLNotificationsContentProviderHelper.class) {
        // A null injector never builds, so until the first call with an injector this returns
        // null.
        if (instance == null && injector != null) {
          NotificationStoryCache cache = new NotificationStoryCache(DefaultAndroidThreadUtil.getInstance(injector),
              "notification_stories", "notification_story_cache_size", MemoryManager.getInstance(injector),
              FbErrorReporterImpl.getInstance(injector));
          // Registered before the instance is published.
          cache.registerForMemoryTrim();
          instance = new GraphQLNotificationsContentProviderHelper(cache,
              injector.getInstance(GraphQLNotificationsDatabaseSupplier.class), FbObjectMapper.getInstance(injector),
              GraphQLQueryExecutor.getLazy(injector), filter(injector, NotificationsCommunityFilter.class),
              filter(injector, NotificationsEnvironmentFilter.class));
        }
      }
    }
    return instance;
  }

  /** The app's filter of that kind, where the app binds one. */
  @Nullable
  private static Provider<String> filter(InjectorLike injector, Class<? extends java.lang.annotation.Annotation> annotation) {
    // Returns null rather than a provider when no String binding carries the annotation, and
    // fetchFromServer then sends a null filter.
    FbInjector fbInjector = injector.getInjector();
    return fbInjector.hasAnnotatedBinding(String.class, annotation) ? fbInjector.getAnnotatedProvider(String.class, annotation) : null;
  }

  /** The stories held in memory beyond the page the last fetch gave, newest first. */
  public final Collection<GraphQLNotificationStoriesEdge> getOverflowEdges() {
    ImmutableList.Builder<GraphQLNotificationStoriesEdge> overflow = ImmutableList.builder();
    // Example: the cache holds A, B, C, D and the last page held A and B, so C and D come back in
    // the cache's sorted order.
    for (GraphQLNotificationStoriesEdge edge : storyCache.sortedSnapshot()) {
      if (!lastPageCacheIds.contains(edge.getNode().getCacheId())) {
        overflow.add(edge);
      }
    }
    return overflow.build();
  }

  /** False when the story is not kept here, so the caller updates its own copy. */
  public final boolean updateSeenState(String cacheId, GraphQLStorySeenState seenState) {
    return storyCache.updateSeenState(cacheId, seenState);
  }

  /** Keeps a changed copy of a stored story (liked from the tray) in its place. */
  public final void updateStory(GraphQLStory story) {
    // The edge built here has only its node set.
    storyCache.put(new GraphQLNotificationStoriesEdge$Builder().setNode(story).build());
  }

  /**
   * The viewer's newest stories, as many as asked for, newest first. They are fetched from the
   * server and stored first when the freshness asks for new data, or accepts stale data and none
   * is stored.
   */
  public final FetchGraphQLNotificationsResult fetchNotifications(FetchGraphQLNotificationsParams params) {
    ImmutableList.Builder<GraphQLNotificationStoriesEdge> edges = ImmutableList.builder();
    Set<String> pageCacheIds = Sets.newHashSet();
    // Without a viewer context nothing is fetched or read: the result is empty and
    // lastPageCacheIds becomes empty.
    if (params.viewerContext != null) {
      // CHECK_SERVER_FOR_NEW_DATA always fetches; STALE_DATA_OKAY fetches only when the recipient
      // has no stored story; any other freshness reads the table as it is. The user id must parse
      // as a long, else NumberFormatException.
      if (params.dataFreshness == DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA
          || (params.dataFreshness == DataFreshnessParam.STALE_DATA_OKAY
              && getLatestNotificationStory(Long.parseLong(params.viewerContext.getUserId())) == null)) {
        // A failed fetch returns quietly, so the page below comes from whatever the table already
        // held.
        fetchFromServer(params);
      }
      // The limit is the requested count as text: for example, 10 gives at most this recipient's
      // ten newest rows.
      Cursor cursor = query(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID + " = ?", new String[]{params.viewerContext.getUserId()},
          String.valueOf(params.numberOfStories));
      try {
        while (cursor.moveToNext()) {
          GraphQLNotificationStoriesEdge edge = readEdge(cursor);
          // Rows whose story data is missing or fails to parse are skipped, so the page can hold
          // fewer stories than asked for.
          if (edge != null) {
            edges.add(edge);
            pageCacheIds.add(edge.getNode().getCacheId());
          }
        }
      } finally {
        // Closed in finally so an exception from readEdge does not leave the cursor open.
        cursor.close();
      }
    }
    // Assigned only after the loop, so readers never see a half-filled set.
    lastPageCacheIds = pageCacheIds;
    return new FetchGraphQLNotificationsResult(new NotificationStories(edges.build(), null));
  }

  /** Stores the viewer's newest stories as the server gives them; a failed fetch leaves the table. */
  private void fetchFromServer(FetchGraphQLNotificationsParams params) {
    // A null filter is passed on when the app binds no provider for it.
    FetchGraphQLNotificationsQueryString query = new FetchGraphQLNotificationsQueryString()
        .setFirst(String.valueOf(params.numberOfStories))
        .setEnvironment(environmentFilter != null ? environmentFilter.get() : null)
        .setCommunity(communityFilter != null ? communityFilter.get() : null);
    JsonNode data;
    try {
      // Any exception from the executor or from waiting for its result is logged, and nothing is
      // stored.
      data = queryExecutor.get().execute(GraphQLRequest.create(query).setCachePolicy(GraphQLCachePolicy.NETWORK_ONLY)).get().getData();
    } catch (Exception e) {
      BLog.warn(GraphQLNotificationsContentProviderHelper.class, e, "Fetching notifications failed");
      return;
    }
    // A response without data also leaves the table unchanged.
    if (data == null) {
      return;
    }
    SQLiteDatabase database = databaseSupplier.getDatabase();
    // All rows go in one transaction, so the table changes only if every story is stored.
    database.beginTransaction();
    try {
      // path never returns null, so a response missing these fields yields no edges and an empty
      // but successful transaction.
      for (JsonNode edge : data.path("notification_stories").path("edges")) {
        JsonNode node = edge.path("node");
        String id = node.path("id").asText();
        // Deleting the row with this recipient and notification id first makes a refetched story
        // replace its old row instead of adding a second one.
        database.delete(TABLE, GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID + " = ? AND "
            + GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.NOTIFICATION_ID + " = ?",
            new String[]{params.viewerContext.getUserId(), id});
        ContentValues values = new ContentValues();
        values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID.getName(), Long.parseLong(params.viewerContext.getUserId()));
        values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.NOTIFICATION_ID.getName(), id);
        // A missing cache_id falls back to the story id, a missing seen_state to
        // UNSEEN_AND_UNREAD, and a missing creation_time to 0.
        values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.CACHE_ID.getName(), node.path("cache_id").asText(id));
        values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.SEEN_STATE.getName(),
            node.path("seen_state").asText(GraphQLStorySeenState.UNSEEN_AND_UNREAD.name()));
        values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.TIMESTAMP.getName(), node.path("creation_time").asLong());
        values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.IS_FLAGGED.getName(), 0);
        // The whole node is stored as JSON bytes; readEdge parses them back as a GraphQLStory.
        values.put(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.STORY_DATA.getName(), objectMapper.writeValueAsBytes(node));
        database.insertOrThrow(TABLE, null, values);
      }
      // Reached only when every insert succeeded; an IOException while serialising skips it, so
      // endTransaction rolls back every row of this fetch.
      database.setTransactionSuccessful();
    } catch (IOException e) {
      BLog.warn(GraphQLNotificationsContentProviderHelper.class, e, "Storing notifications failed");
    } finally {
      database.endTransaction();
    }
  }

  /** The recipient's newest stored story (the one the beeper shows), or null. */
  @Nullable
  public final GraphQLStory getLatestNotificationStory(long recipientId) {
    // A limit of 1 with newest-first order gives the single latest row, or an empty cursor and
    // null.
    Cursor cursor = query(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID + " = ?",
        new String[]{String.valueOf(recipientId)}, "1");
    try {
      GraphQLNotificationStoriesEdge edge = cursor.moveToFirst() ? readEdge(cursor) : null;
      return edge == null ? null : edge.getNode();
    } finally {
      cursor.close();
    }
  }

  /** The stored story with the given id, or null. */
  @Nullable
  public final GraphQLStory getStory(String storyId) {
    // Matches on notification id alone, across recipients; when several rows match, the newest
    // wins.
    Cursor cursor = query(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.NOTIFICATION_ID + " = ?", new String[]{storyId}, "1");
    try {
      GraphQLNotificationStoriesEdge edge = cursor.moveToFirst() ? readEdge(cursor) : null;
      return edge == null ? null : edge.getNode();
    } finally {
      cursor.close();
    }
  }

  /** The stored story the permalink names: by its cache id when it has one, else by its id. */
  @Nullable
  public final GraphQLStory getStory(PermalinkStoryIdParams params) {
    // The cache lookup saves a table read and a parse; a null cache id or a cache miss falls
    // through to the table by story id.
    if (params.cacheId != null) {
      GraphQLNotificationStoriesEdge cached = storyCache.get(params.cacheId);
      if (cached != null) {
        return cached.getNode();
      }
    }
    return getStory(params.storyId);
  }

  private Cursor query(String selection, String[] selectionArgs, String limit) {
    SQLiteDatabase database = databaseSupplier.getDatabase();
    // Every read is ordered by timestamp, newest first, which the page and latest-story logic rely
    // on.
    return database.query(TABLE, null, selection, selectionArgs, null, null,
        GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.TIMESTAMP + " DESC", limit);
  }

  /** The row's edge: the cached one with the row's seen state and time, else parsed and cached. */
  @Nullable
  private GraphQLNotificationStoriesEdge readEdge(Cursor cursor) {
    // A story already in memory skips parsing the blob.
    GraphQLNotificationStoriesEdge cached = storyCache.getFromCursor(cursor);
    if (cached != null) {
      return cached;
    }
    byte[] storyData = cursor.getBlob(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.STORY_DATA.getColumnIndex(cursor));
    if (storyData == null) {
      return null;
    }
    try {
      GraphQLStory story = objectMapper.readValue(storyData, GraphQLStory.class);
      // Caching the parsed story lets the next read of this row skip parsing; the edge returned is
      // the one the cache then gives for the row, which can still be null.
      storyCache.put(new GraphQLNotificationStoriesEdge$Builder().setNode(story).build());
      return storyCache.getFromCursor(cursor);
    } catch (IOException e) {
      // A blob that fails to parse is treated like a missing one, so the row yields null.
      return null;
    }
  }
}
