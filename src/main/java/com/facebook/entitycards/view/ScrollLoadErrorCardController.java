/*
 * Controller for ScrollLoadError models, registered by EntityCardsBaseCardTypes under that class.
 * It reports the shared error card type as its card type. It builds an error presenter from the
 * model and the fetch error service.
 */
package com.facebook.entitycards.view;

import android.os.Bundle;

import com.facebook.entitycards.analytics.EntityCardRenderLogger;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.analytics.EntityCardsPerfLogger;
import com.facebook.entitycards.controller.EntityCardsActivityController;
import com.facebook.entitycards.model.EntityCardFetchErrorService;
import com.facebook.entitycards.model.ScrollLoadError;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.presenter.ViewPresenter;
import com.facebook.entitycards.controller.EntityCardsController$EntityCardController;

class ScrollLoadErrorCardController extends EntityCardsController$EntityCardController<ScrollLoadError> {
  /**
   * Back reference, so the card type returned is the same instance as the one listed in the base
   * card types.
   */
  final EntityCardsBaseCardTypes baseCardTypes;

  ScrollLoadErrorCardController(EntityCardsBaseCardTypes baseCardTypes) {
    this.baseCardTypes = baseCardTypes;
  }

  @Override
  public final EntityCardsCardType getCardType() {
    return getErrorCardType();
  }

  /**
   * Uses only the model and the error service; the event bus, loggers, activity controller and
   * saved state are ignored.
   */
  @Override
  public final ViewPresenter createPresenter(ScrollLoadError model,
      EntityCardsDatasourceEventBus eventBus,
      EntityCardsActivityController activityController,
      EntityCardFetchErrorService errorService,
      EntityCardsAnalyticsLogger analyticsLogger,
      EntityCardRenderLogger renderLogger,
      EntityCardsPerfLogger perfLogger,
      Bundle savedInstanceState) {
    return createErrorPresenter(model, errorService);
  }

  private EntityCardsCardType getErrorCardType() {
    return baseCardTypes.errorCardType;
  }

  /**
   * Builds a new presenter on each call; nothing is cached between models.
   */
  private static ViewPresenter createErrorPresenter(
      ScrollLoadError params,
      EntityCardFetchErrorService errorService) {
    return new EntityCardsErrorCardPresenter(params, errorService);
  }
}
