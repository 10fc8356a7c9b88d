package com.facebook.notifications.provider;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge$Builder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable$Columns;
import com.facebook.notifications.cache.NotificationStoryCache;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.notifications.model.NotificationStories;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParams;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsResult;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The app's notification stories, as kept in the notifications table (each story serialised
 * with its seen state and time) and in memory once read: a page of the viewer's newest, one story
 * by id, and their seen states.
 */
@Singleton
public class GraphQLNotificationsContentProviderHelper {

  private static volatile GraphQLNotificationsContentProviderHelper instance;

  private static final String TABLE = "gql_notifications";

  private final NotificationStoryCache storyCache;
  private final GraphQLNotificationsDatabaseSupplier databaseSupplier;
  private final ObjectMapper objectMapper;
  private volatile Set<String> lastPageCacheIds = ImmutableSet.of();

  public GraphQLNotificationsContentProviderHelper(NotificationStoryCache storyCache,
      GraphQLNotificationsDatabaseSupplier databaseSupplier, ObjectMapper objectMapper) {
    this.storyCache = storyCache;
    this.databaseSupplier = databaseSupplier;
    this.objectMapper = objectMapper;
  }

  public static GraphQLNotificationsContentProviderHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLNotificationsContentProviderHelper.class) {
        if (instance == null && injector != null) {
          NotificationStoryCache cache = new NotificationStoryCache(DefaultAndroidThreadUtil.getInstance(injector),
              "notification_stories", "notification_story_cache_size", MemoryManager.getInstance(injector),
              FbErrorReporterImpl.getInstance(injector));
          cache.registerForMemoryTrim();
          instance = new GraphQLNotificationsContentProviderHelper(cache,
              injector.getInstance(GraphQLNotificationsDatabaseSupplier.class), FbObjectMapper.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /** The stories held in memory beyond the page the last fetch gave, newest first. */
  public final Collection<GraphQLNotificationStoriesEdge> getOverflowEdges() {
    ImmutableList.Builder<GraphQLNotificationStoriesEdge> overflow = ImmutableList.builder();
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

  /** The viewer's newest stories, as many as asked for, newest first. */
  public final FetchGraphQLNotificationsResult fetchNotifications(FetchGraphQLNotificationsParams params) {
    ImmutableList.Builder<GraphQLNotificationStoriesEdge> edges = ImmutableList.builder();
    Set<String> pageCacheIds = Sets.newHashSet();
    if (params.viewerContext != null) {
      Cursor cursor = query(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.RECIPIENT_ID + " = ?", new String[]{params.viewerContext.getUserId()},
          String.valueOf(params.numberOfStories));
      try {
        while (cursor.moveToNext()) {
          GraphQLNotificationStoriesEdge edge = readEdge(cursor);
          if (edge != null) {
            edges.add(edge);
            pageCacheIds.add(edge.getNode().getCacheId());
          }
        }
      } finally {
        cursor.close();
      }
    }
    lastPageCacheIds = pageCacheIds;
    return new FetchGraphQLNotificationsResult(new NotificationStories(edges.build(), null));
  }

  /** The recipient's newest stored story (the one the beeper shows), or null. */
  @Nullable
  public final GraphQLStory getLatestNotificationStory(long recipientId) {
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
    return database.query(TABLE, null, selection, selectionArgs, null, null,
        GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.TIMESTAMP + " DESC", limit);
  }

  /** The row's edge: the cached one with the row's seen state and time, else parsed and cached. */
  @Nullable
  private GraphQLNotificationStoriesEdge readEdge(Cursor cursor) {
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
      storyCache.put(new GraphQLNotificationStoriesEdge$Builder().setNode(story).build());
      return storyCache.getFromCursor(cursor);
    } catch (IOException e) {
      return null;
    }
  }
}
