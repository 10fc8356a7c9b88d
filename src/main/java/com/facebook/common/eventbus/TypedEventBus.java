/*
 * TypedEventBus keeps, for each exact event class, a copy-on-write list of handlers. register adds
 * a handler to its class's list, and post walks that list on the caller's thread and has the event
 * call each handler. Lookup uses event.getClass(), so a handler registered for a superclass does
 * not receive subclass events.
 */
package com.facebook.common.eventbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to the handlers registered for its class, in the order they were
 * registered, on the posting thread. Handlers may register and unregister while an event is
 * being handed out.
 */
public class TypedEventBus {
  /**
   * ConcurrentHashMap lets post and unregister read without taking a lock.
   */
  private final Map<Class<? extends TypedEvent>, List<TypedHandler>> handlersByEvent =
      new ConcurrentHashMap<Class<? extends TypedEvent>, List<TypedHandler>>();

  public final void register(Class<? extends TypedEvent> eventClass, TypedHandler handler) {
    List<TypedHandler> handlers = handlersByEvent.get(eventClass);
    if (handlers == null) {
      // Creating the list under the lock stops two registers from each storing a fresh list, which
      // would lose one handler.
      synchronized (handlersByEvent) {
        handlers = handlersByEvent.get(eventClass);
        if (handlers == null) {
          handlers = new CopyOnWriteArrayList<TypedHandler>();
          handlersByEvent.put(eventClass, handlers);
        }
      }
    }
    // The same handler object is added once per event class; registering it again does nothing.
    if (!handlers.contains(handler)) {
      handlers.add(handler);
    }
  }

  public final void unregister(Class<? extends TypedEvent> eventClass, TypedHandler handler) {
    List<TypedHandler> handlers = handlersByEvent.get(eventClass);
    if (handlers != null) {
      handlers.remove(handler);
    }
  }

  public final void post(TypedEvent event) {
    List<TypedHandler> handlers = handlersByEvent.get(event.getClass());
    if (handlers != null) {
      // Iterates over a snapshot: a handler added during this post first hears the next event, and
      // one removed still gets this one.
      for (TypedHandler handler : handlers) {
        event.dispatchTo(handler);
      }
    }
  }
}
