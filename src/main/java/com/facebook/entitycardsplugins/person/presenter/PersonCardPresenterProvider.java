/*
 * Assembles a person card presenter on each call. It fetches the header and footer presenter
 * providers from the injector, has each create a presenter for the same model, and wraps both
 * together with the perf logger. The header gets the render logger and the footer does not, while
 * the event bus and analytics logger go to both.
 */
package com.facebook.entitycardsplugins.person.presenter;

import com.facebook.entitycards.analytics.EntityCardRenderLogger;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.analytics.EntityCardsPerfLogger;
import com.facebook.entitycards.controller.EntityCardsActivityController;
import com.facebook.entitycards.model.EntityCardFetchErrorService;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.entitycardsplugins.person.widget.footer.PersonCardFooterPresenterProvider;
import com.facebook.entitycardsplugins.person.widget.header.PersonCardHeaderPresenterProvider;
import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.friends.constants.FriendingLocation;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nullable;

/**
 * Builds the presenter of one person card, with the header and footer presenters for its model.
 * The activity controller, fetch error service and friending refs are for the card's actions; the
 * card built here shows none.
 */
public class PersonCardPresenterProvider extends AbstractAssistedProvider<PersonCardPresenter> {
  public final PersonCardPresenter get(
      PersonCardGraphQLModels$PersonCardModel model,
      EntityCardsAnalyticsLogger analyticsLogger,
      EntityCardsPerfLogger perfLogger,
      EntityCardsDatasourceEventBus eventBus,
      EntityCardsActivityController cardActivityController,
      EntityCardFetchErrorService fetchErrorService,
      EntityCardRenderLogger renderLogger,
      @Nullable FriendingLocation friendingLocation,
      @Nullable FriendRequestMakeRef friendRequestMakeRef) {
    // The providers are looked up from the injector on every call and are not kept in fields.
    PersonCardHeaderPresenterProvider headerProvider =
        getInstance(PersonCardHeaderPresenterProvider.class);
    PersonCardFooterPresenterProvider footerProvider =
        getInstance(PersonCardFooterPresenterProvider.class);
    // Header and footer share this one model instance, so both show the same entity; nothing here
    // reads the nullable friending arguments, so null is accepted for them.
    return new PersonCardPresenter(
        model,
        headerProvider.createPresenter(model, eventBus, renderLogger, analyticsLogger),
        footerProvider.createPresenter(model, eventBus, analyticsLogger),
        perfLogger);
  }
}
