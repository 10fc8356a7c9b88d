/*
 * Singleton whose only work is turning a card type into a view. createView is static and simply
 * delegates to the card type, so no instance is needed to create views. getInstance still builds
 * the instance inside the injector's singleton scope.
 */
package com.facebook.entitycards.view;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is a singleton which will create views for entity card types.
 */
@Singleton
public class EntityCardsViewFactory {
  private static volatile EntityCardsViewFactory instance;

  @Inject
  public EntityCardsViewFactory() {
  }

  /**
   * Returns whatever the card type builds; for example, the base loading card type yields a new
   * loading card view.
   */
  public static View createView(EntityCardsCardType cardType, ViewGroup parent) {
    return cardType.createView(parent);
  }

  /**
   * With a null injector and no instance yet this returns null. The scope set is always restored
   * in finally.
   */
  public static EntityCardsViewFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (EntityCardsViewFactory.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSetCheckpoint = scopeSet.save();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
            try {
              injector.getScopeAwareInjector();
              // The factory has no dependencies, so its constructor takes nothing from the
              // injector.
              instance = createInstance();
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

  private static EntityCardsViewFactory createInstance() {
    return new EntityCardsViewFactory();
  }
}
