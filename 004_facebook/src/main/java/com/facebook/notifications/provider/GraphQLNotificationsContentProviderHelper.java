package com.facebook.notifications.provider;

import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.inject.InjectorLike;
import com.facebook.notifications.cache.NotificationStoryCache;

import java.util.Collection;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The app's notification stories: the edges kept in memory beyond those the list has loaded
 * (newest first), and their seen states.
 */
@Singleton
public class GraphQLNotificationsContentProviderHelper {
  private static volatile GraphQLNotificationsContentProviderHelper instance;

  private final NotificationStoryCache storyCache;

  public GraphQLNotificationsContentProviderHelper(NotificationStoryCache storyCache) {
    this.storyCache = storyCache;
  }

  public static GraphQLNotificationsContentProviderHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLNotificationsContentProviderHelper.class) {
        if (instance == null && injector != null) {
          NotificationStoryCache cache = new NotificationStoryCache(DefaultAndroidThreadUtil.getInstance(injector),
              "notification_stories", "notification_story_cache_size", MemoryManager.getInstance(injector),
              FbErrorReporterImpl.getInstance(injector));
          cache.registerForMemoryTrim();
          instance = new GraphQLNotificationsContentProviderHelper(cache);
        }
      }
    }
    return instance;
  }

  public final Collection<GraphQLNotificationStoriesEdge> getOverflowEdges() {
    return storyCache.sortedSnapshot();
  }

  /** False when the story is not kept here, so the caller updates its own copy. */
  public final boolean updateSeenState(String cacheId, GraphQLStorySeenState seenState) {
    return storyCache.updateSeenState(cacheId, seenState);
  }
}
