package com.facebook.common.eventbus;

/**
 * A handler on a TypedEventBus; each kind of event names the handler type it calls.
 */
public interface TypedHandler {
}
