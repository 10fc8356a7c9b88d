/*
 * Holds the subscription holders that currently have subscriptions. Holders add and remove
 * themselves, and applyVisitor forwards each cache visitor to every holder.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Hands each change made to cached GraphQL models to the subscription holders that hold results
 * of those models, so screens showing them get the changed data. Holders join while they hold
 * subscriptions and are let go when dropped.
 */
@Singleton
public class GraphQLQuerySubscriber {
  private static volatile GraphQLQuerySubscriber instance;

  /**
   * With weak keys, a holder nobody else references drops out after garbage collection even if it
   * never unregisters.
   */
  private final Set<GraphQLSubscriptionHolder> holders =
      Collections.newSetFromMap(new WeakHashMap<GraphQLSubscriptionHolder, Boolean>());

  final synchronized void register(GraphQLSubscriptionHolder holder) {
    holders.add(holder);
  }

  final synchronized void unregister(GraphQLSubscriptionHolder holder) {
    holders.remove(holder);
  }

  /**
   * Runs the visitor over every subscribed result filed under one of its tags.
   */
  public final void applyVisitor(CacheVisitor visitor) {
    // A visitor without tags can match nothing, and this check also keeps null out of the holders'
    // set intersections.
    if (visitor.getTags() == null) {
      return;
    }
    ImmutableList<GraphQLSubscriptionHolder> current;
    // The set is copied under the lock and the holders are called outside it. Holders call
    // register and unregister while holding their own lock, so calling them under this lock would
    // take the two locks in the opposite order.
    synchronized (this) {
      current = ImmutableList.copyOf(holders);
    }
    for (GraphQLSubscriptionHolder holder : current) {
      holder.applyVisitor(visitor);
    }
  }

  public static GraphQLQuerySubscriber getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLQuerySubscriber.class) {
        if (instance == null) {
          instance = new GraphQLQuerySubscriber();
        }
      }
    }
    return instance;
  }
}
