/*
 * Immutable wrapper around an entity id; it has no equals or hashCode, so two keys compare by
 * identity.
 */
package com.facebook.entitycards.model.event;

/**
 * Names one entity of the cards by its id.
 */
public class EntityModelKey {
  private final String id;

  public EntityModelKey(String id) {
    this.id = id;
  }

  public final String getId() {
    return id;
  }
}
