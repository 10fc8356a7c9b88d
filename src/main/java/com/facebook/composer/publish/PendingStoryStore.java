/*
 * Keeps one PendingStory per composer session in a map guarded by the store's own monitor, so
 * every read and change is synchronized on the single instance. The publish helper adds a story
 * before publishing and marks it published or failed afterwards, while views look it up by session
 * id. The instance is a lazily made, process-wide singleton.
 */
package com.facebook.composer.publish;

import com.facebook.composer.publish.common.ErrorDetails;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The stories being posted from the composer, by composer session id, so that views can tell an
 * optimistic story still being published from one the server has.
 */
@Singleton
public class PendingStoryStore {
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built store.
   */
  private static volatile PendingStoryStore sInstance;

  /**
   * A later addStory for the same session replaces the earlier entry; entries leave the map only
   * through removeStory.
   */
  private final Map<String, PendingStory> storiesBySessionId = Maps.newHashMap();

  @Inject
  public PendingStoryStore() {
  }

  /**
   * Uses double-checked locking: only the first caller with a non-null injector builds the store.
   * If no store exists yet, a null injector gets null back. The thread's scope state is saved and
   * restored around creation, so it is unchanged even when construction throws.
   */
  public static PendingStoryStore getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (PendingStoryStore.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new PendingStoryStore();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * A null session id, or one never added, gives an absent Optional rather than null.
   */
  public final synchronized Optional<PendingStory> getPendingStory(@Nullable String sessionId) {
    return Optional.fromNullable(sessionId == null ? null : storiesBySessionId.get(sessionId));
  }

  /** The optimistic story of a post the composer of this session is publishing. */
  public final synchronized void addStory(String sessionId, GraphQLStory story) {
    storiesBySessionId.put(sessionId, new PendingStory(story));
  }

  /** A session with no pending story is left as it is. */
  public final synchronized void markStoryFailed(String sessionId, ErrorDetails errorDetails) {
    PendingStory story = storiesBySessionId.get(sessionId);
    if (story != null) {
      // Marking replaces the entry's attempt info but keeps the entry in the map, so views can
      // still find the failed story.
      story.markFailed(errorDetails);
    }
  }

  /** A session with no pending story is left as it is. */
  public final synchronized void markStoryPublished(String sessionId) {
    PendingStory story = storiesBySessionId.get(sessionId);
    if (story != null) {
      story.markPublished();
    }
  }

  public final synchronized void removeStory(String sessionId) {
    storiesBySessionId.remove(sessionId);
  }
}
