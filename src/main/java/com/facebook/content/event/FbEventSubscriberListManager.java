/*
 * Holds a plain list of subscribers and replays register or unregister over it on whichever bus is
 * passed. The list is not tied to one bus, so one manager can serve several.
 */
package com.facebook.content.event;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps a screen's subscribers together, so they can be registered on a bus and taken off it
 * again in one call.
 */
public class FbEventSubscriberListManager {
  private final List<FbEventSubscriber> subscribers = Lists.newArrayList();

  @Inject
  public FbEventSubscriberListManager() {
  }

  /**
   * Each get returns a fresh manager; the injector is not used.
   */
  public static Provider<FbEventSubscriberListManager> getProvider(InjectorLike injector) {
    return new Provider<FbEventSubscriberListManager>() {
      @Override
      public FbEventSubscriberListManager get() {
        return new FbEventSubscriberListManager();
      }
    };
  }

  /**
   * Duplicates are kept here; the bus itself ignores a second register of the same subscriber.
   */
  public final void add(FbEventSubscriber... newSubscribers) {
    Collections.addAll(subscribers, newSubscribers);
  }

  /**
   * List.remove drops only the first occurrence of each argument.
   */
  public final void remove(FbEventSubscriber... oldSubscribers) {
    for (FbEventSubscriber subscriber : oldSubscribers) {
      subscribers.remove(subscriber);
    }
  }

  @SuppressWarnings("unchecked")
  public final void register(FbEventBus bus) {
    for (FbEventSubscriber subscriber : subscribers) {
      bus.register(subscriber);
    }
  }

  @SuppressWarnings("unchecked")
  public final void unregister(FbEventBus bus) {
    for (FbEventSubscriber subscriber : subscribers) {
      bus.unregister(subscriber);
    }
  }
}
