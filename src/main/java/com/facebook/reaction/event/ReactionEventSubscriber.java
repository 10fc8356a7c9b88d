package com.facebook.reaction.event;

import com.facebook.content.event.FbEventSubscriber;

/**
 * A subscriber to one kind of reaction event.
 */
public abstract class ReactionEventSubscriber<T extends ReactionEvent> extends FbEventSubscriber<T> {
}
