package com.facebook.composer.minutiae.event;

import com.facebook.content.event.FbEvent;

/**
 * Ridge's opt-in changed, so the suggestions shown may change.
 */
public class RidgeSubscriptionChangedEvent implements FbEvent {
}
