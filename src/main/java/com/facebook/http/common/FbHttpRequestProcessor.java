/*
 * Remembers the module most recently passed to onModuleChanged and returns it from
 * getCurrentModule. getInstance creates the one shared object lazily, with double-checked locking,
 * while singleton scope is entered.
 */
package com.facebook.http.common;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's one entry for http requests. It follows the module (screen) the user is in, as
 * NetworkOnModuleChangedListener reports it, so that requests are attributed to that module.
 */
@Singleton
public class FbHttpRequestProcessor {
  /**
   * volatile lets the unlocked first check in getInstance see a fully built object.
   */
  private static volatile FbHttpRequestProcessor instance;

  /**
   * volatile, so a reader on any thread sees the latest module written by onModuleChanged.
   */
  @Nullable private volatile AnalyticsTag currentModule;

  @Inject
  public FbHttpRequestProcessor() {
  }

  public static FbHttpRequestProcessor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbHttpRequestProcessor.class) {
        // With no instance yet and a null injector, nothing is built and null is returned; a later
        // call that passes an injector creates the instance.
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FbHttpRequestProcessor();
            } finally {
              // Scopes are left in reverse order of entry, inside finally blocks, so a failing
              // constructor still restores the thread's scope state.
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * The user moved from oldModule to newModule; requests from now on belong to newModule.
   */
  public void onModuleChanged(@Nullable AnalyticsTag oldModule, @Nullable AnalyticsTag newModule) {
    // A null newModule makes getCurrentModule return null until the next change.
    currentModule = newModule;
  }

  @Nullable
  public AnalyticsTag getCurrentModule() {
    return currentModule;
  }
}
