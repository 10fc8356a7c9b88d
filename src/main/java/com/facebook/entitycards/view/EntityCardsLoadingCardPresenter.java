/*
 * Holds the trigger of one loading card and adds no view binding of its own; the trigger comes in
 * as an assisted argument from its provider.
 */
package com.facebook.entitycards.view;

import com.facebook.entitycards.model.ScrollLoadTrigger;
import com.facebook.inject.Assisted;
import com.facebook.presenter.ViewPresenter;

import javax.inject.Inject;

/**
 * Presenter of the static loading card; the card shows the same content for every trigger.
 */
public class EntityCardsLoadingCardPresenter extends ViewPresenter<EntityCardsLoadingCardView> {
  final ScrollLoadTrigger trigger;

  @Inject
  public EntityCardsLoadingCardPresenter(@Assisted ScrollLoadTrigger trigger) {
    this.trigger = trigger;
  }
}
