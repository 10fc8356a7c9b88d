package com.facebook.feed.rows.core.events;

import android.util.Pair;
import android.view.View;

import com.facebook.feed.rows.core.ViewBindingsMap;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Streams with these properties:
 * <ul>
 *   <li>Facilities a publish/subscribe model that is decoupled from threading/async concerns
 *   <li>Subscribed objects are notified when events of the corresponding types (Java generics) are
 *     posted
 *   <li>The same Object can register for multiple types at the same time
 *   <li>Listeners are referenced strongly.  Therefore they are responsible for cleaning up when
 *     they are no longer necessary
 *   <li>Subscribing or unsubscribing while events are dispatched takes effect only after the
 *     current dispatch
 *   <li>Events are posted synchronously.
 * </ul>
 */
@Singleton
@NotThreadSafe
public class EventsStream {

  /**
   * This sentinel stands for the null key, because listeners are indexed by class and key pairs.
   * Only its identity matters, so unkeyed listeners of one class all share one entry.
   */
  private final static Object NO_KEY_LOCK = new Object();

  private final Multimap<Pair, Action<?>> listeners = ArrayListMultimap.create();
  private final List<KeyedEvent> pendingEvents;
  final ViewBindingsMap viewBindingsMap;
  final Map<Binder<?>, EventsStream$BinderEndPoint<?>> endPoints;
  private boolean dispatching;

  @Inject
  public EventsStream(ViewBindingsMap viewBindingsMap) {
    this.pendingEvents = Lists.newArrayList();
    this.endPoints = Maps.newHashMap();
    this.viewBindingsMap = viewBindingsMap;
  }

  public final <V extends View> EventsStream$BinderEndPoint<V> getEndPoint(Binder<V> binder) {
    if (endPoints.containsKey(binder)) {
      return (EventsStream$BinderEndPoint<V>) endPoints.get(binder);
    }
    EventsStream$BinderEndPoint<V> endPoint = new EventsStream$BinderEndPoint<V>(this, binder);
    endPoints.put(binder, endPoint);
    return endPoint;
  }

  /**
   * Posts an KeyedEvent, dispatching to registered listeners which request it.
   */
  public final <E extends KeyedEvent<K>, K> void post(E event) {
    // A post made from inside a handler is queued, not nested. It runs after the current dispatch
    // finishes, in posting order.
    if (dispatching) {
      pendingEvents.add(event);
    } else {
      beginDispatch();
      try {
        dispatch(event);
      } finally {
        endDispatch();
      }
    }
  }

  /**
   * Registers the passed object as a listener to event of the given type.  When {@link #post} is
   * called with one of these events the {@link Action#handle} method of the given action will be
   * invoked.
   *
   * Equivalent to calling subscribe(eventClass, null, action).
   * See: {@link #subscribe(Class, Object, Action)}
   *
   * @param eventClass Event class to subscribe to. Only posts of this type will trigger
   * the given action.
   * @param action Action to trigger when event is posted.
   * @return Token representing this subscription.
   */
  public final <E extends KeyedEvent<K>, K> Subscription<E, K> subscribe(
      Class<E> eventClass,
      Action<E> action) {
    return subscribe(eventClass, null, action);
  }

  /**
   * Registers the passed object as a listener to event of the given type and key.  When
   * {@link #post} post is called with one of these events and a key with the right properties
   * the {@link Action#handle} method of the given action will be invoked.
   *
   * Note that a key is optional and that any two types also need to be provide a
   * proper {@code hashCode} and {@code equals} methods for that key.
   *
   * @param eventClass Event class to subscribe to. Only posts of this type will trigger
   * the given action.
   * @param key Key to differentiate between events of the same type. Only events with matching keys
   * will trigger the given action.
   * @param action Action to trigger when event is posted.
   * @return Token representing this subscription.
   */
  public final <E extends KeyedEvent<K>, K> Subscription<E, K> subscribe(
      Class<E> eventClass,
      K key,
      Action<E> action) {
    Pair pair = keyFor(eventClass, key);
    if (!dispatching) {
      addListener(action, pair);
    } else {
      // While dispatching, the subscription is queued as a special event, so the listener does not
      // see the event currently being dispatched. The returned Subscription is still valid for
      // later unsubscribe.
      post(new EventsStream$SubscribeEvent(pair, action, (byte) 0));
    }
    return new Subscription<E, K>(eventClass, key, action);
  }

  /**
   * Unsubscribe from an event/key pair.
   */
  public final <K> void unsubscribe(Subscription<? extends KeyedEvent<K>, K> subscription) {
    if (!dispatching) {
      removeSubscription(subscription);
    } else {
      post(new EventsStream$UnsubscribeEvent(subscription, (byte) 0));
    }
  }

  private void beginDispatch() {
    Preconditions.checkState(!dispatching);
    dispatching = true;
  }

  /**
   * Drains the queue one entry at a time, so events queued while the queue is being drained are
   * also handled. If a handler throws, the finally clears any remaining events and resets the
   * flag, leaving the stream usable.
   */
  private void endDispatch() {
    Preconditions.checkState(dispatching);
    try {
      while (!pendingEvents.isEmpty()) {
        dispatchPending(pendingEvents.remove(0));
      }
    } finally {
      pendingEvents.clear();
      dispatching = false;
    }
  }

  /**
   * Keyed listeners run first, then listeners subscribed with no key. An event whose key is null
   * is looked up once, because both lookups would map to the same sentinel pair.
   */
  private <E extends KeyedEvent<K>, K> void dispatch(E event) {
    K key = event.getKey();
    dispatchTo(event, key);
    if (key != null) {
      dispatchTo(event, null);
    }
  }

  private <E extends KeyedEvent<K>, K> void dispatchTo(E event, K key) {
    // Matches on the event's exact runtime class, so subscribers to a superclass do not receive
    // subclass events.
    Pair pair = keyFor(event.getClass(), key);
    if (listeners.containsKey(pair)) {
      for (Action action : listeners.get(pair)) {
        action.handle(event);
      }
    }
  }

  private <E> void addListener(Action<E> action, Pair pair) {
    listeners.put(pair, (Action<?>) action);
  }

  private static <E extends KeyedEvent<K>, K> Pair<Class<E>, ?> keyFor(
      Class<E> klazz,
      K key) {
    if (key == null) {
      return Pair.create(klazz, NO_KEY_LOCK);
    }
    return Pair.create(klazz, key);
  }

  /**
   * Removes only one matching registration. If the same action was registered twice for a pair,
   * one copy remains.
   */
  private <K> void removeSubscription(Subscription<? extends KeyedEvent<K>, K> subscription) {
    Pair pair = keyFor(subscription.eventClass, subscription.key);
    listeners.remove(pair, (Action<?>) subscription.action);
  }

  private void dispatchPending(KeyedEvent pending) {
    // Subscription changes queued during dispatch are applied in posting order.
    if (pending instanceof EventsStream$SubscribeEvent) {
      EventsStream$SubscribeEvent subscribeEvent = (EventsStream$SubscribeEvent) pending;
      Pair pair = subscribeEvent.getPair();
      addListener(subscribeEvent.getAction(), pair);
    } else if (pending instanceof EventsStream$UnsubscribeEvent) {
      // The unsubscribe event carries its Subscription as its key.
      removeSubscription((Subscription) pending.getKey());
    } else {
      dispatch(pending);
    }
  }

  private static volatile EventsStream sInstance = null;

  public static EventsStream getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (EventsStream.class) {
        if (sInstance == null && injector != null) {
          // Use singleton scope since this should exist and be scoped based on the context
          ScopeSet scopes = ScopeSet.get();
          byte scopeState = scopes.saveState();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
            try {
              sInstance = createInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopes.restoreState(scopeState);
          }
        }
      }
    }
    return sInstance;
  }

  private static EventsStream createInstance(InjectorLike injector) {
    return new EventsStream(ViewBindingsMap.getInstance(injector));
  }

}
