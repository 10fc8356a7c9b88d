package com.facebook.content.event;

/**
 * Something that happened, posted on an FbEventBus to the subscribers of its class.
 */
public interface FbEvent {
}
