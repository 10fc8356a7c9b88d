/*
 * Subscribes only to EntityModelChangedEvent. onEvent is final and passes each delivered event
 * through canHandleEvent before calling handleEvent, so subclasses choose their events there
 * instead of overriding onEvent.
 */
package com.facebook.entitycards.model.event;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;

/**
 * Receives the model changes that a card cares about: handleEvent runs for the events that
 * canHandleEvent accepts.
 */
public abstract class EntityModelChangedEventSubscriber extends FbEventSubscriber<EntityModelChangedEvent> {
  @Override
  public final Class<EntityModelChangedEvent> getEventClass() {
    return EntityModelChangedEvent.class;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // Events that are rejected here are dropped without any effect.
    if (canHandleEvent(event)) {
      handleEvent(event);
    }
  }

  public abstract boolean canHandleEvent(FbEvent event);

  public abstract void handleEvent(FbEvent event);
}
