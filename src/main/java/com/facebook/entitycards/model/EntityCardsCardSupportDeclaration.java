/*
 * Lets each card plug-in declare whether it is active, which controller renders each model class,
 * and which card types its controllers need.
 */
package com.facebook.entitycards.model;

import com.facebook.entitycards.controller.EntityCardsController$EntityCardController;
import com.facebook.entitycards.view.EntityCardsCardType;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * What a plug-in brings to the entity cards: the controller that renders each model class, and
 * the card types those controllers use.
 */
public interface EntityCardsCardSupportDeclaration {
  boolean isEnabled();

  /**
   * The map is keyed by model class, so each class has at most one controller per plug-in.
   */
  ImmutableMap<Class<?>, EntityCardsController$EntityCardController<?>> getControllersByModelClass();

  ImmutableSet<EntityCardsCardType> getCardTypes();
}
