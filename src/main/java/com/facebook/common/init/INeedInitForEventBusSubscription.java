/*
 * Subscribes itself to the bus in init; each event then reaches the subclass's onEvent together
 * with the target, which the Lazy yields on each call.
 */
package com.facebook.common.init;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventBus;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.inject.Lazy;

/**
 * An event bus subscriber that the app subscribes at start (see INeedInitForEventBusRegister).
 * Each event is handed on together with the target, which is made only when the first event
 * comes.
 */
public abstract class INeedInitForEventBusSubscription<E extends FbEvent, T> extends FbEventSubscriber<E> {
  private final FbEventBus bus;
  private final Lazy<T> target;

  protected INeedInitForEventBusSubscription(FbEventBus bus, Lazy<T> target) {
    this.bus = bus;
    this.target = target;
  }

  /** Subscribes to the bus. */
  @SuppressWarnings("unchecked")
  public final void init() {
    // This registers this object, not the target, so subscribing does not make the target.
    bus.register(this);
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The target is passed on as an Object, so subclasses cast it to T.
    onEvent(event, target.get());
  }

  protected abstract void onEvent(FbEvent event, Object target);
}
