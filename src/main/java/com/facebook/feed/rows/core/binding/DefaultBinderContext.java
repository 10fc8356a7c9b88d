/*
 * Implements BinderContext by forwarding subscriptions to the binder's event end point and state
 * lookups to the shared ContextStateMap, and by keeping tasks to run when the context is flushed.
 */
package com.facebook.feed.rows.core.binding;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.events.EventsStream$BinderEndPoint;
import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.feed.rows.core.persistence.ContextStateKey;
import com.facebook.feed.rows.core.persistence.ContextStateMap;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

public class DefaultBinderContext implements BinderContext {
  private final EventsStream$BinderEndPoint endPoint;
  private final ContextStateMap contextStateMap;
  private final FeedListType listType;

  /**
   * Created on the first runOnFlush call and null until then, so flush skips the loop.
   */
  @Nullable
  private List<Runnable> pendingTasks;

  public DefaultBinderContext(
      Binder<?> binder,
      EventsStream eventsStream,
      ContextStateMap contextStateMap,
      FeedListType listType) {
    // Fetched once; EventsStream reuses an existing end point for this binder.
    this.endPoint = eventsStream.getEndPoint(binder);
    this.contextStateMap = contextStateMap;
    this.listType = listType;
  }

  @Override
  public final <E extends KeyedEvent<K>, K, V> void subscribe(
      Class<E> eventClass,
      K key,
      BinderAction<E, V> action) {
    endPoint.subscribe(eventClass, key, action);
  }

  @Override
  public final void flush() {
    // Tasks run after every subscription is dropped, in the order they were added; the list is
    // kept, so a later flush runs the same tasks again.
    endPoint.unsubscribeAll();
    if (pendingTasks != null) {
      for (Runnable task : pendingTasks) {
        task.run();
      }
    }
  }

  @Override
  public final <T> T getState(ContextStateKey<T> stateKey) {
    return contextStateMap.getState(stateKey);
  }

  @Override
  public final FeedListType getListType() {
    return listType;
  }

  @Override
  public final void runOnFlush(Runnable task) {
    if (pendingTasks == null) {
      pendingTasks = Lists.newArrayList();
    }
    pendingTasks.add(task);
  }
}
