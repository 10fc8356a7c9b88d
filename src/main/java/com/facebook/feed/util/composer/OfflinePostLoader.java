/*
 * One process-wide instance keeps held posts in insertion order, keyed by composer session.
 * addPost and removePost change the map under the instance lock. registerListener reads the map
 * once: it copies the picked posts' edges under the lock, then adds them to the collection outside
 * it. The load is bracketed by the listener's loading and loaded calls, and the listener is not
 * kept afterwards.
 */
package com.facebook.feed.util.composer;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The viewer's posts whose publishing failed (e.g. while offline), by composer session, with the
 * target each was posted to, so a feed of that target can show them again (with their optimistic
 * story) until a later publish of the session succeeds.
 */
@Singleton
public class OfflinePostLoader {
  private static volatile OfflinePostLoader instance;

  /**
   * Linked, so posts are offered in the order first added. Adding a session again replaces its
   * post but keeps its place.
   */
  private final Map<String, OfflinePost> postsBySessionId = Maps.newLinkedHashMap();

  @Inject
  public OfflinePostLoader() {
  }

  public static OfflinePostLoader getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (OfflinePostLoader.class) {
        if (instance == null) {
          instance = new OfflinePostLoader();
        }
      }
    }
    return instance;
  }

  public final synchronized void addPost(String sessionId, long targetId, GraphQLStory story) {
    postsBySessionId.put(sessionId, new OfflinePost(targetId, story));
  }

  public final synchronized void removePost(String sessionId) {
    postsBySessionId.remove(sessionId);
  }

  /**
   * Adds the held posts the listener picks to the collection (one edge per story, keyed by its
   * cache id, so a post already shown is replaced rather than doubled).
   */
  public final void registerListener(OfflinePostLoader$Listener listener, FeedUnitCollection collection) {
    listener.onPostsLoading();
    List<FeedEdge> edges = Lists.newArrayList();
    // The lock covers only the walk over the map; the collection is touched after it is released.
    synchronized (this) {
      for (OfflinePost post : postsBySessionId.values()) {
        if (listener.shouldIncludePost(post.targetId, post.story)) {
          edges.add(new FeedUnitEdge(post.story, post.story.getCacheId(), null, null));
        }
      }
    }
    // With no posts picked, the collection is left alone, but onPostsLoaded still follows.
    if (!edges.isEmpty()) {
      collection.addEdges(edges);
    }
    listener.onPostsLoaded();
  }

  private static final class OfflinePost {
    final long targetId;
    final GraphQLStory story;

    OfflinePost(long targetId, GraphQLStory story) {
      this.targetId = targetId;
      this.story = story;
    }
  }
}
