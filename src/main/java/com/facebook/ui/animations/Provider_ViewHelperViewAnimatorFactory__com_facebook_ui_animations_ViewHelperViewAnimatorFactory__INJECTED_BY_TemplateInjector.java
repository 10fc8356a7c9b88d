/*
 * Lazy and Provider for the ViewHelperViewAnimatorFactory singleton. get() first probes with a
 * null injector, which returns only an instance that already exists. Otherwise it builds the
 * factory through the scope-unaware injector. When a scope-aware injector was captured at
 * construction, that creation runs in unscoped mode.
 */
package com.facebook.ui.animations;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ViewHelperViewAnimatorFactory__com_facebook_ui_animations_ViewHelperViewAnimatorFactory__INJECTED_BY_TemplateInjector implements Lazy,Provider {
   @Override public final Object get(){return createFactory();}
      private final InjectorLike injector;
      @Nullable private final ScopeAwareInjector scopeAwareInjector;
      Provider_ViewHelperViewAnimatorFactory__com_facebook_ui_animations_ViewHelperViewAnimatorFactory__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Captured once at construction and may be null, which decides whether createFactory enters
    // unscoped mode.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }
     private ViewHelperViewAnimatorFactory createFactory() {
    // A null injector makes getInstance return the existing singleton or null without creating
    // one.
    ViewHelperViewAnimatorFactory staticFactory = ViewHelperViewAnimatorFactory.getInstance( null);
    ViewHelperViewAnimatorFactory injectedFactory;
    if (staticFactory == null) {
      ScopeUnawareInjector unscopedInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object scopeAwareMemento = scopeAwareInjector.enterUnscoped();
        try {
          injectedFactory = ViewHelperViewAnimatorFactory.getInstance(unscopedInjector);
        } finally {
          // The memento from enterUnscoped is handed back in finally, so scope state is restored
          // even if creation throws.
          scopeAwareInjector.exitUnscoped(scopeAwareMemento);
        }
      } else {
        injectedFactory = ViewHelperViewAnimatorFactory.getInstance(unscopedInjector);
      }
      return injectedFactory;
    }
    return staticFactory;
  }
  }
