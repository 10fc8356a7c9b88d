/*
 * Creates header presenters by joining the caller's per-card model, event bus, render logger and
 * analytics logger with shared dependencies looked up through this provider: the
 * drawable-hierarchy flag, the view helper, the timeline launcher and the default user-interaction
 * controller. The flag is passed as a provider rather than a value, so the presenter reads it
 * again on each profile-picture bind.
 */
package com.facebook.entitycardsplugins.person.widget.header;

import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.entitycards.analytics.EntityCardRenderLogger;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.entitycardsplugins.person.TimelineLauncher;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.entitycardsplugins.person.view.PersonCardViewHelper;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.ui.images.abtest.module.Boolean_IsDrawableHierarchyEnabledMethodAutoProvider;

public class PersonCardHeaderPresenterProvider
    extends AbstractAssistedProvider<PersonCardHeaderPresenter> {
  public final PersonCardHeaderPresenter createPresenter(
      final PersonCardGraphQLModels$PersonCardModel model,
      EntityCardsDatasourceEventBus eventBus,
      EntityCardRenderLogger renderLogger,
      EntityCardsAnalyticsLogger analyticsLogger) {
    return new PersonCardHeaderPresenter(
        model,
        eventBus,
        renderLogger,
        analyticsLogger,
        Boolean_IsDrawableHierarchyEnabledMethodAutoProvider.getProvider(this),
        PersonCardViewHelper.getInstance(this),
        TimelineLauncher.getInstance(this),
        (UserInteractionController) DefaultUserInteractionController.getInstance(this));
  }
}
