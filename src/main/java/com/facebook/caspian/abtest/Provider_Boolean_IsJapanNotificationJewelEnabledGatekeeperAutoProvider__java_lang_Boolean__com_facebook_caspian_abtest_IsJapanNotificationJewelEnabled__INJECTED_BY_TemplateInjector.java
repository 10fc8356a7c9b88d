/*
 * Supplies the Japan notification jewel gatekeeper value as a Provider of Boolean. Each get call
 * resolves the value anew: it takes a scope-unaware injector from the stored injector and passes
 * it to the static isJapanNotificationJewelEnabled lookup. A scope is entered around that lookup
 * only when a scope-aware injector is set.
 */
package com.facebook.caspian.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_Boolean_IsJapanNotificationJewelEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_caspian_abtest_IsJapanNotificationJewelEnabled__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
  private final InjectorLike injectorLike;
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final Boolean get() {
    return resolveValue();
  }

  Provider_Boolean_IsJapanNotificationJewelEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_caspian_abtest_IsJapanNotificationJewelEnabled__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
    this.injectorLike = injectorLike;
    // Left null here, so instances made by this constructor always take the unscoped branch in
    // resolveValue.
    this.scopeAwareInjector = null;
  }

  private Boolean resolveValue() {
    // Fetched on every call rather than cached, so each get goes back through the stored injector.
    ScopeUnawareInjector injector = injectorLike.getScopeAwareInjector().getScopeUnawareInjector();
    Boolean retVal;
    if (this.scopeAwareInjector != null) {
      Object scopedObject = this.scopeAwareInjector.enterScope();
      try {
        retVal = Boolean_IsJapanNotificationJewelEnabledGatekeeperAutoProvider.isJapanNotificationJewelEnabled(injector);
      } finally {
        this.scopeAwareInjector.exitScope(scopedObject);
      }
    } else {
      retVal = Boolean_IsJapanNotificationJewelEnabledGatekeeperAutoProvider.isJapanNotificationJewelEnabled(injector);
    }
    return retVal;
  }
}
