/*
 * Each subscriber declares its event class, and a bus checks it with isInstance before calling
 * onEvent.
 */
package com.facebook.content.event;

/**
 * Receives the events of one class, and of its subclasses, from the buses it is registered on.
 */
public abstract class FbEventSubscriber<T extends FbEvent> {
  public abstract Class<T> getEventClass();

  public abstract void onEvent(FbEvent event);
}
