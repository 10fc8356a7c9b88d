/*
 * Immutable event that pairs an entity key with that entity's new model, for subscribers on a data
 * source's bus to match by key.
 */
package com.facebook.entitycards.model.event;

import com.facebook.content.event.FbEvent;

import javax.annotation.Nullable;

/**
 * The model of an entity, known by its key, was replaced (for example after a fresh fetch); the
 * cards that show that entity bind the new model.
 */
public class EntityModelChangedEvent implements FbEvent {
  private final EntityModelKey key;
  /**
   * The model may be null, so handlers must check it before binding it.
   */
  @Nullable private final Object model;

  public EntityModelChangedEvent(EntityModelKey key, @Nullable Object model) {
    this.key = key;
    this.model = model;
  }

  public final EntityModelKey getKey() {
    return key;
  }

  @Nullable
  public final Object getModel() {
    return model;
  }
}
