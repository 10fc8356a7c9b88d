package com.facebook.feed.rows.core.binding;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.feed.rows.core.persistence.ContextStateKey;

/**
 * The Bind class' view into the world, providing mechanisms to subscribe to events as well as
 * additional useful capabilities related to state.
 */
public interface BinderContext {

  /**
   * Subscribe to an event stream. The provided {@code BinderAction} will be called for
   * each posted event of class {@code E} and (optional) key {@code K}.  Warning: The view instances
   * passed thru actions must not be assumed to be kept around. Consider that the view instances
   * passed to bind and unbind can be retained and their usage post-unbind can cause memory leaks.
   */
  <E extends KeyedEvent<K>, K, V> void subscribe(
      Class<E> eventClass,
      K key,
      BinderAction<E, V> action);

  /**
   * Use this method to get the state map based on the caller's context. Everything that wants to
   * get a state map based on context should use this method instead of the state map directly since
   * the rules can get fairly complicated.
   */
  <T> T getState(ContextStateKey<T> stateKey);

  /**
   * Unsubscribes all actions which have been registered to this context. Since this unsubscribes
   * all actions, calling flush twice without any subscribing in between would be a redundant call.
   */
  void flush();

  /**
   * Returns the list type associated w/ this context. This is used to help differentiate
   * across different places where {@link com.facebook.feed.rows.core.binding.Binder}s are used.
   */
  FeedListType getListType();

  /**
   * Executes {@link Runnable} after the existing actions are flushed.
   */
  void runOnFlush(Runnable task);
}
