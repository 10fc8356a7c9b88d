/*
 * Adapts the untyped FbEvent callback into a typed one for a single MQTT event class.
 */
package com.facebook.push.mqtt.event;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;

/**
 * Receives the MQTT events of one class from the MqttEventBus.
 */
public abstract class MqttEventSubscriber<T extends MqttEvent> extends FbEventSubscriber<T> {
  /**
   * Tells the bus which events to deliver here, and is used for the cast in onEvent.
   */
  private final Class<T> mEventClass;

  protected MqttEventSubscriber(Class<T> eventClass) {
    mEventClass = eventClass;
  }

  public abstract void onEvent(T event);

  @Override
  public final Class<T> getEventClass() {
    return mEventClass;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // Class.cast throws ClassCastException if an event of another class is delivered, rather than
    // passing it on silently.
    onEvent(mEventClass.cast(event));
  }
}
