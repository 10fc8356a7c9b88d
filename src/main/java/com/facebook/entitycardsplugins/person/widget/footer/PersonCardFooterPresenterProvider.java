/*
 * Builds footer presenters from the caller's per-card model, event bus and analytics logger, plus
 * a TimelineLauncher looked up with this provider as the injector, so callers pass only
 * card-specific arguments.
 */
package com.facebook.entitycardsplugins.person.widget.footer;

import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.entitycardsplugins.person.TimelineLauncher;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.inject.AbstractAssistedProvider;

public class PersonCardFooterPresenterProvider
    extends AbstractAssistedProvider<PersonCardFooterPresenter> {
  public final PersonCardFooterPresenter createPresenter(
      final PersonCardGraphQLModels$PersonCardModel model,
      EntityCardsDatasourceEventBus eventBus,
      EntityCardsAnalyticsLogger analyticsLogger) {
    return new PersonCardFooterPresenter(
        model, eventBus, TimelineLauncher.getInstance(this), analyticsLogger);
  }
}
