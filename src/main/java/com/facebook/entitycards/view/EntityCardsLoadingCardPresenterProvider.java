/*
 * Builds a new loading card presenter for each trigger passed in. Nothing is cached or injected,
 * so every call returns a distinct instance.
 */
package com.facebook.entitycards.view;

import com.facebook.entitycards.model.ScrollLoadTrigger;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider: the trigger comes from the caller.
 */
public class EntityCardsLoadingCardPresenterProvider
    extends AbstractAssistedProvider<EntityCardsLoadingCardPresenter> {
  public final EntityCardsLoadingCardPresenter get(ScrollLoadTrigger trigger) {
    return new EntityCardsLoadingCardPresenter(trigger);
  }
}
