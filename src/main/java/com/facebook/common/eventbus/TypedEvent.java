package com.facebook.common.eventbus;

/**
 * An event on a TypedEventBus, which calls its own method of each handler of type H.
 */
public abstract class TypedEvent<H extends TypedHandler> {
  /** Calls the handler's method for this event; the handler is one registered for its class. */
  public abstract void dispatchTo(TypedHandler handler);
}
