/*
 * Declares the person entity card type to the entity-cards framework. It supplies one card type,
 * whose views are PersonCardView instances, and one controller, keyed by the person card GraphQL
 * model class, that builds a presenter for each loaded model. The constructor builds the card type
 * first, then the controller map and the card-type set, and both getters return these same
 * immutable objects on every call. When the framework asks for a presenter, friending context
 * strings in the extra Bundle are turned into values and passed, with the loggers and event bus,
 * to the injected presenter provider. A single shared instance is built lazily through getInstance
 * inside the singleton injection scope.
 */
package com.facebook.entitycardsplugins.person;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.util.StringUtil;
import com.facebook.entitycards.analytics.EntityCardRenderLogger;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.analytics.EntityCardsPerfLogger;
import com.facebook.entitycards.controller.EntityCardsActivityController;
import com.facebook.entitycards.model.EntityCardFetchErrorService;
import com.facebook.entitycards.model.EntityCardsCardSupportDeclaration;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.entitycards.view.EntityCardsCardType;
import com.facebook.entitycardsplugins.person.presenter.PersonCardPresenterProvider;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.entitycardsplugins.person.view.PersonCardView;
import com.facebook.entitycardsplugins.person.view.PersonCardViewHelper;
import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.friends.constants.FriendingLocation;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.presenter.ViewPresenter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.entitycards.controller.EntityCardsController$EntityCardController;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager$ViewPoolLimit;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager$ViewPoolPrefillAmount;

/**
 * Current support declaration for Person cards.
 */
@Singleton
public class PersonCardSupportDeclaration
    implements EntityCardsCardSupportDeclaration {
  /**
   * Read and written only through getInstance; it is volatile so that a thread skipping the lock
   * still sees a fully constructed instance.
   */
  private static volatile PersonCardSupportDeclaration instance;
  public static final RecyclableViewPoolManager$ViewPoolLimit viewPoolLimit =
      new RecyclableViewPoolManager$ViewPoolLimit(6, 5);
  public static final RecyclableViewPoolManager$ViewPoolPrefillAmount viewPoolPrefillAmount =
      new RecyclableViewPoolManager$ViewPoolPrefillAmount(0, 0);
  /**
   * The one card type this declaration supports; both the controller and cardTypes hand out this
   * same object.
   */
  public final EntityCardsCardType cardType;
  final PersonCardPresenterProvider presenterProvider;
  private final PersonCardViewHelper viewHelper;
  /**
   * Maps the model class the framework loads to the controller that handles it, and holds a single
   * entry for the person card model.
   */
  private final ImmutableMap<Class<?>, EntityCardsController$EntityCardController<?>>
      controllers;
  private final ImmutableSet<EntityCardsCardType> cardTypes;
  @Override
  public final ImmutableSet<EntityCardsCardType> getCardTypes() {
    return cardTypes;
  }
  @Override
  public final ImmutableMap<Class<?>, EntityCardsController$EntityCardController<?>> getControllersByModelClass() {
    return controllers;
  }
  @Override
  public final boolean isEnabled() {
    // The person cards are enabled from layout level 2 up; lower levels do not show them.
    return viewHelper.getLayoutLevel() >= 2;
  }

  @Inject
  public PersonCardSupportDeclaration(
      PersonCardPresenterProvider presenterProvider,
      PersonCardViewHelper viewHelper) {
    this.presenterProvider = presenterProvider;
    this.viewHelper = viewHelper;
    // Must be assigned before cardTypes is built, because ImmutableSet.of rejects null. The
    // controller reads this field only when it is called, not while the map is being built.
    cardType = new EntityCardsCardType() {
      public int getTag() {
        return 0xcaa5;
      }

      @Override
      public View createView(ViewGroup parent) {
        return new PersonCardView(parent.getContext());
      }
    };
    controllers =
            ImmutableMap.<Class<?>, EntityCardsController$EntityCardController<?>>builder()
                    .put(PersonCardGraphQLModels$PersonCardModel.class, new EntityCardsController$EntityCardController<PersonCardGraphQLModels$PersonCardModel>() {
                      @Override
                      public EntityCardsCardType getCardType() {
                        return resolveCardType();
                      }
                      // Called by the framework for each person card model, and passes every
                      // argument straight on to buildPresenter.
                      @Override
                      public ViewPresenter createPresenter(
                          PersonCardGraphQLModels$PersonCardModel model,
                          EntityCardsDatasourceEventBus eventBus,
                          EntityCardsActivityController cardActivityController,
                          EntityCardFetchErrorService fetchErrorService,
                          EntityCardsAnalyticsLogger analyticsLogger,
                          EntityCardRenderLogger renderLogger,
                          EntityCardsPerfLogger perfLogger,
                          Bundle extraData) {
                        return buildPresenter(model, eventBus, cardActivityController, fetchErrorService, analyticsLogger, renderLogger, perfLogger, extraData);
                      }

                      private EntityCardsCardType resolveCardType() {
                        return cardType;
                      }
                      private ViewPresenter buildPresenter(PersonCardGraphQLModels$PersonCardModel model, EntityCardsDatasourceEventBus eventBus, EntityCardsActivityController cardActivityController, EntityCardFetchErrorService fetchErrorService, EntityCardsAnalyticsLogger analyticsLogger, EntityCardRenderLogger renderLogger, EntityCardsPerfLogger perfLogger, Bundle extraData) {
                       /* Extract information from the extraData */
                        FriendingLocation friendingLocation = null;
                        FriendRequestMakeRef friendRequestMakeRef = null;
                        // A null Bundle, a missing key or an empty string each leave the matching
                        // value null, so the presenter then gets no friending context.
                        if (extraData != null) {
                          String friendingLocationString = extraData.getString("extra_friending_location_name");
                          String friendRequestMakeRefString = extraData.getString("extra_friend_request_make_ref");
                          // A non-empty string is looked up by name with valueOf.
                          friendingLocation = !StringUtil.isEmpty(friendingLocationString) ? FriendingLocation.valueOf(friendingLocationString) : null;
                          friendRequestMakeRef = !StringUtil.isEmpty(friendRequestMakeRefString) ? FriendRequestMakeRef.valueOf(friendRequestMakeRefString) : null;
                        }
                        // The provider takes its arguments in a different order from this method's
                        // parameters, with the loggers first and the event bus after them, so
                        // check the positions when changing either signature.
                        return presenterProvider.get(model, analyticsLogger, perfLogger, eventBus, cardActivityController, fetchErrorService, renderLogger, friendingLocation, friendRequestMakeRef);
                      }
                    })
                    .build();
    cardTypes = ImmutableSet.<EntityCardsCardType>of(cardType);
  }

  /**
   * Returns null while no instance exists and injector is null. Once an instance is built, that
   * same instance is returned whatever injector is passed.
   */
  public static PersonCardSupportDeclaration getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      // The null check is repeated under the lock so that two threads passing the first check
      // together build only one instance.
      synchronized (PersonCardSupportDeclaration.class) {
        if (instance == null && injector != null) {
          // Build inside the singleton scope and restore the caller's scope afterwards.
          ScopeSet set = ScopeSet.get();
          byte previousScope = set.saveScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class)
                    .enterScope();
            // The nested finally blocks unwind in reverse order: the singleton scope is exited
            // first, then the caller's saved scope is restored, even when construction throws.
            try {
              instance = createFromInjector(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            set.restoreScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Resolves the presenter provider from the injector and the view helper through its own
   * getInstance, then calls the public constructor.
   */
  private static PersonCardSupportDeclaration createFromInjector(
      InjectorLike injector) {
    return new PersonCardSupportDeclaration(
        injector.getInstance(
            PersonCardPresenterProvider.class),
        PersonCardViewHelper.getInstance(injector));
  }
}
