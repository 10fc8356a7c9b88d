/*
 * Controller for ScrollLoadTrigger models, registered by EntityCardsBaseCardTypes under that
 * class. It reports the shared loading card type as its card type. It builds presenters through
 * the loading presenter provider held by that same object.
 */
package com.facebook.entitycards.view;

import android.os.Bundle;

import com.facebook.entitycards.analytics.EntityCardRenderLogger;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.analytics.EntityCardsPerfLogger;
import com.facebook.entitycards.controller.EntityCardsActivityController;
import com.facebook.entitycards.model.EntityCardFetchErrorService;
import com.facebook.entitycards.model.ScrollLoadTrigger;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.presenter.ViewPresenter;
import com.facebook.entitycards.controller.EntityCardsController$EntityCardController;

class ScrollLoadTriggerCardController extends EntityCardsController$EntityCardController<ScrollLoadTrigger> {
  final EntityCardsBaseCardTypes baseCardTypes;

  ScrollLoadTriggerCardController(EntityCardsBaseCardTypes baseCardTypes) {
    this.baseCardTypes = baseCardTypes;
  }

  @Override
  public final EntityCardsCardType getCardType() {
    return getLoadingCardType();
  }

  /**
   * Only the trigger model is used; every other argument is ignored.
   */
  @Override
  public final ViewPresenter createPresenter(ScrollLoadTrigger model,
      EntityCardsDatasourceEventBus eventBus,
      EntityCardsActivityController activityController,
      EntityCardFetchErrorService errorService,
      EntityCardsAnalyticsLogger analyticsLogger,
      EntityCardRenderLogger renderLogger,
      EntityCardsPerfLogger perfLogger,
      Bundle savedInstanceState) {
    return createLoadingPresenter(model);
  }

  private EntityCardsCardType getLoadingCardType() {
    return baseCardTypes.loadingCardType;
  }

  /**
   * The provider is read through the back reference on each call. It was assigned in the base
   * constructor before this controller was created.
   */
  private ViewPresenter createLoadingPresenter(ScrollLoadTrigger params) {
    return baseCardTypes.presenterProvider.get(params);
  }
}
