/*
 * A process-wide singleton that owns one lock shared by every write lock it creates, so mutations
 * that acquire theirs run one at a time.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.inject.InjectorLike;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Orders the app's GraphQL writes: each mutation holds the one write lock from before its server
 * call until its change has been applied to the cache, so two edits of cached models never
 * interleave.
 */
@Singleton
public class GraphQLQueryScheduler {
  private static volatile GraphQLQueryScheduler instance;

  /**
   * Fair mode hands the lock to the longest-waiting thread, so blocked mutations get it roughly in
   * arrival order.
   */
  private final ReentrantLock writeLock = new ReentrantLock(true);

  /**
   * A lock for one mutation whose cache change the visitor makes; acquired only when the mutation
   * runs.
   */
  public final GraphQLQueryScheduler$GraphQLWriteLock createWriteLock(CacheVisitor visitor) {
    return new GraphQLQueryScheduler$GraphQLWriteLock(writeLock, visitor);
  }

  /**
   * The injector is ignored and may be null; the first caller builds the instance under the class
   * lock.
   */
  public static GraphQLQueryScheduler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLQueryScheduler.class) {
        if (instance == null) {
          instance = new GraphQLQueryScheduler();
        }
      }
    }
    return instance;
  }
}
