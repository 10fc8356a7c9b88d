package com.facebook.ufiservices.event;

import com.facebook.content.event.FbEventSubscriber;

/**
 * A subscriber on the flyout's event bus.
 */
public abstract class FlyoutEventSubscriber<T extends FlyoutEvent> extends FbEventSubscriber<T> {
}
