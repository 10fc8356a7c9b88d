/*
 * Implements LinkifySpanFactory by handing each request to one of two span providers: story spans
 * come from the Treehouse story continue-reading provider and click spans from the general
 * continue-reading provider. getInstance creates one shared instance lazily inside the singleton
 * scope, and getLazy wraps that same lookup so the instance is resolved only when first needed.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.text.style.CharacterStyle;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiservices.util.ContinueReadingSpanProvider;
import com.facebook.ufiservices.util.LinkifySpanFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Supplies the groups story span and the click span used when linkifying text.
 */
@Singleton
public class TreehouseLinkifySpanFactory implements LinkifySpanFactory {

  /**
   * Builds click spans from a listener; getClickSpan passes its listener straight through to it.
   */
  private final ContinueReadingSpanProvider continueReadingSpanProvider;
  /**
   * Builds spans for a given story; getStorySpan returns whatever it yields for that story.
   */
  private final TreehouseStoryContinueReadingSpanProvider storyContinueReadingSpanProvider;

  @Inject
  public TreehouseLinkifySpanFactory(
      ContinueReadingSpanProvider continueReadingSpanProvider,
      TreehouseStoryContinueReadingSpanProvider storyContinueReadingSpanProvider) {
    this.continueReadingSpanProvider = continueReadingSpanProvider;
    this.storyContinueReadingSpanProvider = storyContinueReadingSpanProvider;
  }

  /**
   * Volatile so a thread that passes the unlocked null check sees a fully constructed instance.
   */
  private static volatile TreehouseLinkifySpanFactory uniqueInstance;

  /**
   * Double-checked lazy singleton; with a null injector before first creation, this returns null.
   */
  public static TreehouseLinkifySpanFactory getInstance(@Nullable InjectorLike injector) {
    // Once the instance exists, callers return without taking the class lock.
    if (uniqueInstance == null) {
      synchronized (TreehouseLinkifySpanFactory.class) {
        // Checked again under the lock, because another thread may have created the instance after
        // the first check.
        if (uniqueInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte scopeToken = scopes.enterSingletonScope();
          try {
            SingletonScope scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack stack = scope.enterScope();
            try {
              // Dependencies come from the scope-aware injector so they resolve inside the
              // singleton scope.
              uniqueInstance = createFromInjector(injector.getScopeAwareInjector());
            } finally {
              // The singleton scope is exited before the ScopeSet token, the reverse of the order
              // they were entered.
              SingletonScope.exitScope(stack);
            }
          } finally {
            // Runs even if creation throws, so the entered scope is always released.
            scopes.exitScope(scopeToken);
          }
        }
      }
    }
    return uniqueInstance;
  }

  private static TreehouseLinkifySpanFactory createFromInjector(InjectorLike injector) {
    return new TreehouseLinkifySpanFactory(
        ContinueReadingSpanProvider.getInstance(injector),
        TreehouseStoryContinueReadingSpanProvider.getInstance(injector));
  }

  @Override
  public final CharacterStyle getStorySpan(GraphQLStory story) {
    return storyContinueReadingSpanProvider.get(story);
  }

  @Override
  public final CharacterStyle getClickSpan(View.OnClickListener listener) {
    return continueReadingSpanProvider.get(listener);
  }

  /**
   * Returns a deferred handle; the factory is only resolved when the handle is used.
   */
  public static Lazy<TreehouseLinkifySpanFactory> getLazy(final InjectorLike injector) {
    // Each resolution goes through getInstance with the captured injector, so it yields the same
    // shared instance once one exists.
    return ProviderLazy.create(new Provider<TreehouseLinkifySpanFactory>() {
      @Override
      public TreehouseLinkifySpanFactory get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }
}
