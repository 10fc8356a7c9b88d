package com.facebook.ufiservices.event;

import com.facebook.content.event.FbEvent;

/**
 * An event posted on the flyout's event bus.
 */
public abstract class FlyoutEvent implements FbEvent {
}
