package com.facebook.reaction.event;

import com.facebook.content.event.FbEvent;

/**
 * An event of reaction fetches, posted on the reaction event bus.
 */
public interface ReactionEvent extends FbEvent {
}
