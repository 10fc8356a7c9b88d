/*
 * Declares the two built-in card kinds, loading and error, and maps the scroll-load model classes
 * to the controllers that choose between them. It is built once through getInstance in the
 * singleton scope. Each controller keeps a reference back to this object and reads the card types
 * and presenter provider from it on later calls.
 */
package com.facebook.entitycards.view;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.entitycards.model.EntityCardsCardSupportDeclaration;
import com.facebook.entitycards.model.ScrollLoadError;
import com.facebook.entitycards.model.ScrollLoadTrigger;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager$ViewPoolLimit;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager$ViewPoolPrefillAmount;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.entitycards.controller.EntityCardsController$EntityCardController;

@Singleton
public class EntityCardsBaseCardTypes implements EntityCardsCardSupportDeclaration {
  /**
   * Page view pool settings, shared by every instance because they are static.
   */
  public static final RecyclableViewPoolManager$ViewPoolLimit pageViewPoolLimit = new RecyclableViewPoolManager$ViewPoolLimit(2, 1);
  public static final RecyclableViewPoolManager$ViewPoolPrefillAmount pageViewPoolPrefillAmount =
      new RecyclableViewPoolManager$ViewPoolPrefillAmount(0, 0);

  /**
   * Every call builds a new loading view in the parent's context; the view is not added to the
   * parent.
   */
  public final EntityCardsCardType loadingCardType = new EntityCardsCardType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new EntityCardsLoadingCardView(parent.getContext());
    }
  };

  /**
   * Every call builds a new error view in the parent's context; the view is not added to the
   * parent.
   */
  public final EntityCardsCardType errorCardType = new EntityCardsCardType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new EntityCardsErrorCardView(parent.getContext());
    }
  };

  /**
   * Has exactly two entries, keyed by model class, so a ScrollLoadTrigger model finds its
   * controller by class lookup.
   */
  public final ImmutableMap<Class<?>, EntityCardsController$EntityCardController<?>> controllersByModelClass;

  /**
   * Package-private so ScrollLoadTriggerCardController can create loading presenters through it.
   */
  final EntityCardsLoadingCardPresenterProvider presenterProvider;
  public final ImmutableSet<EntityCardsCardType> cardTypes;

  /**
   * Always true, so these base card types are never switched off.
   */
  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final ImmutableMap<Class<?>, EntityCardsController$EntityCardController<?>> getControllersByModelClass() {
    return controllersByModelClass;
  }

  @Override
  public final ImmutableSet<EntityCardsCardType> getCardTypes() {
    return cardTypes;
  }

  private static volatile EntityCardsBaseCardTypes instance;

  /**
   * Field initializers run before this body, so both card types exist when the controllers receive
   * this. The presenter provider is assigned first because the trigger controller reads it later.
   */
  @Inject
  public EntityCardsBaseCardTypes(EntityCardsLoadingCardPresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
    this.controllersByModelClass = ImmutableMap.
        <Class<?>, EntityCardsController$EntityCardController<?>>builder().
        put(ScrollLoadTrigger.class, new ScrollLoadTriggerCardController(this)).
        put(ScrollLoadError.class, new ScrollLoadErrorCardController(this)).
        build();
    this.cardTypes = ImmutableSet.of(loadingCardType, errorCardType);
  }

  /**
   * Same double-checked, scope-restoring pattern as the other singletons; with a null injector and
   * no instance yet it returns null.
   */
  public static EntityCardsBaseCardTypes getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (EntityCardsBaseCardTypes.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSetCheckpoint = scopeSet.save();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
            try {
              instance = createFromInjector(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(scopeSetCheckpoint);
          }
        }
      }
    }
    return instance;
  }

  private static EntityCardsBaseCardTypes createFromInjector(InjectorLike injector) {
    return new EntityCardsBaseCardTypes(injector.getInstance(
        EntityCardsLoadingCardPresenterProvider.class));
  }
}
