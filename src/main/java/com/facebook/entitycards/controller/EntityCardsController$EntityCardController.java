/*
 * Binds one model type T to the card type whose view shows it, and to a factory for that model's
 * presenter. A plug-in's support declaration maps each model class to one of these controllers.
 */
package com.facebook.entitycards.controller;

import android.os.Bundle;

import com.facebook.entitycards.analytics.EntityCardRenderLogger;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.analytics.EntityCardsPerfLogger;
import com.facebook.entitycards.model.EntityCardFetchErrorService;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.entitycards.view.EntityCardsCardType;
import com.facebook.presenter.ViewPresenter;

/**
 * Renders one model class as cards: the card type whose view shows it, and a presenter per model.
 */
public abstract class EntityCardsController$EntityCardController<T> {
  public abstract EntityCardsCardType getCardType();

  /**
   * Each call makes a presenter for one model; the other arguments are the screen's shared
   * services, passed through for the presenter to use.
   */
  public abstract ViewPresenter createPresenter(
      T model,
      EntityCardsDatasourceEventBus eventBus,
      EntityCardsActivityController activityController,
      EntityCardFetchErrorService errorService,
      EntityCardsAnalyticsLogger analyticsLogger,
      EntityCardRenderLogger renderLogger,
      EntityCardsPerfLogger perfLogger,
      Bundle savedInstanceState);
}
