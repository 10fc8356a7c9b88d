/*
 * Constants map one to one to fixed ints, read by toValue and matched back by fromValue.
 */
package com.facebook.push.mqtt.service;

/**
 * A change of the push channel's state, as broadcast to the app. Each event travels in intents as
 * its int value.
 */
public enum PushStateEvent {
  UNKNOWN(0),
  CHANNEL_CONNECTING(1),
  CHANNEL_CONNECTED(2),
  CHANNEL_DISCONNECTED(3);

  private final int value;

  PushStateEvent(int value) {
    this.value = value;
  }

  public int toValue() {
    return value;
  }

  /**
   * UNKNOWN for a value that no event has.
   */
  public static PushStateEvent fromValue(int value) {
    // Linear scan over the four constants: fromValue(3) gives CHANNEL_DISCONNECTED, while
    // fromValue(9) falls through to UNKNOWN, as 0 matches UNKNOWN directly.
    for (PushStateEvent event : values()) {
      if (event.value == value) {
        return event;
      }
    }
    return UNKNOWN;
  }
}
