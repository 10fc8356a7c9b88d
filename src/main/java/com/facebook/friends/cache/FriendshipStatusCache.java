/*
 * Keeps an in-memory map from user id strings to statuses, shared through a lazily created
 * singleton. Writers and readers may be on different threads, which the concurrent map allows
 * without locks; nothing is ever removed, so entries last as long as the instance.
 */
package com.facebook.friends.cache;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.inject.InjectorLike;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The friendship statuses the viewer changed in this run of the app, by user id; they are newer
 * than the statuses that stories fetched earlier carry.
 */
@Singleton
public class FriendshipStatusCache {
  /**
   * Volatile so the double-checked creation in getInstance publishes a fully built object to other
   * threads.
   */
  private static volatile FriendshipStatusCache instance;

  /**
   * ConcurrentHashMap rejects null keys and values, so a null user id or status throws
   * NullPointerException.
   */
  private final Map<String, GraphQLFriendshipStatus> statuses = new ConcurrentHashMap<>();

  @Inject
  public FriendshipStatusCache() {
  }

  /**
   * With no instance yet and a null injector, this returns null; once created, the injector
   * argument is ignored.
   */
  public static FriendshipStatusCache getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FriendshipStatusCache.class) {
        if (instance == null && injector != null) {
          instance = new FriendshipStatusCache();
        }
      }
    }
    return instance;
  }

  /** The status last set for the user, or null when the viewer hasn't changed it. */
  @Nullable
  public final GraphQLFriendshipStatus friendingStatus(String userId) {
    return statuses.get(userId);
  }

  /**
   * Last write wins: setting "42" to OUTGOING_REQUEST, then CAN_REQUEST, leaves CAN_REQUEST.
   */
  public final void setFriendingStatus(String userId, GraphQLFriendshipStatus status) {
    statuses.put(userId, status);
  }
}
