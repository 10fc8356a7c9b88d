/*
 * Provider of a Boolean that asks
 * Boolean_IsUseSmallerVideoBitrateEnabledGatekeeperAutoProvider.getValue for a fresh value on each
 * get(). It passes the scope-unaware injector taken from the stored injector. The constructor sets
 * scopeAwareInjector to null, so get() takes the unscoped branch.
 */
package com.facebook.videocodec.resizer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_Boolean_IsUseSmallerVideoBitrateEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_videocodec_resizer_IsUseSmallerVideoBitrateEnabled__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;
  private final InjectorLike injector;

  private Boolean provideValue() {
    Boolean result;
    // Fetched on every call rather than stored, so each get() uses the injector's current
    // scope-unaware view.
    ScopeUnawareInjector scopeUnawareInjector = this.injector.getScopeAwareInjector().getScopeUnawareInjector();
    // When a scope injector is present, the lookup runs inside its scope. The finally block exits
    // that scope even if getValue throws.
    if (this.scopeAwareInjector != null) {
      Object objectIn = this.scopeAwareInjector.enterScope();
      try {
        result = Boolean_IsUseSmallerVideoBitrateEnabledGatekeeperAutoProvider.getValue(scopeUnawareInjector);
      } finally {
        this.scopeAwareInjector.exitScope(objectIn);
      }
    } else {
      result = Boolean_IsUseSmallerVideoBitrateEnabledGatekeeperAutoProvider.getValue(scopeUnawareInjector);
    }
    return result;
  }

  Provider_Boolean_IsUseSmallerVideoBitrateEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_videocodec_resizer_IsUseSmallerVideoBitrateEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = null;
  }

  @Override
  public final Boolean get() {
    return provideValue();
  }
}
