/*
 * Hands out Toaster objects for injection: get() calls getToaster, which asks injectorLike for its
 * scope-unaware injector and passes it to Toaster.getInstance. Apart from the injector reference,
 * nothing is kept between calls.
 */
package com.facebook.ui.toaster;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Provider that makes a fresh Toaster on every get(), since Toaster.getInstance has no caching.
 */
public class Provider_Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector implements Provider<Toaster> {
  @Override
  public final Toaster get() {
    return getToaster();
  }

  private final InjectorLike injectorLike;

  Provider_Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
    this.injectorLike = injectorLike;
    // Always null here, so getToaster only ever takes the plain branch.
    this.scopeAwareInjector = null;
  }

  private final @Nullable ScopeAwareInjector scopeAwareInjector;

  private Toaster getToaster() {
    // The scope-unaware injector is looked up on every call rather than stored, so each Toaster is
    // built against whatever injector injectorLike returns at that moment.
    ScopeUnawareInjector scopeUnawareInjector = injectorLike.getInjector().getScopeUnawareInjector();
    if (scopeAwareInjector != null) {
      Object scopeAwareInjectorContext = scopeAwareInjector.enterContext();
      try {
        return Toaster.getInstance(scopeUnawareInjector);
      } finally {
        scopeAwareInjector.exitContext(scopeAwareInjectorContext);
      }
    } else {
      return Toaster.getInstance(scopeUnawareInjector);
    }
  }
}
