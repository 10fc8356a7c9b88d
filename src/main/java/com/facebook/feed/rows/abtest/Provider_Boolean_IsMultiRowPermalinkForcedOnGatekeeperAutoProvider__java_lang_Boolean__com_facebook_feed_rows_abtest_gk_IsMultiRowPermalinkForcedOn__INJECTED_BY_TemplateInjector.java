/*
 * Provides a Boolean on demand by asking Boolean_IsMultiRowPermalinkForcedOnGatekeeperAutoProvider
 * to compute it from the scope-unaware injector reachable through the stored injector. Nothing is
 * cached: every get call walks the injector chain and recomputes the value, so each call reflects
 * whatever that provider returns at the time.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_Boolean_IsMultiRowPermalinkForcedOnGatekeeperAutoProvider__java_lang_Boolean__com_facebook_feed_rows_abtest_gk_IsMultiRowPermalinkForcedOn__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector = null;

    @Override
    public final Boolean get() {
        return provideValue();
    }

    /**
     * Package-private, so only code in this package constructs it, and the injector passed here is
     * kept for every later get.
     */
    Provider_Boolean_IsMultiRowPermalinkForcedOnGatekeeperAutoProvider__java_lang_Boolean__com_facebook_feed_rows_abtest_gk_IsMultiRowPermalinkForcedOn__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
    }

    private Boolean provideValue() {
        // Looked up again on each call rather than stored.
        ScopeUnawareInjector scopeUnawareInjector = this.injector.getScopeAwareInjector().getScopeUnawareInjector();
        if (this.scopeAwareInjector != null) {
            Object scopeState = this.scopeAwareInjector.enterScope();
            try {
                return Boolean_IsMultiRowPermalinkForcedOnGatekeeperAutoProvider.provide(scopeUnawareInjector);
            } finally {
                this.scopeAwareInjector.exitScope(scopeState);
            }
        } else {
            return Boolean_IsMultiRowPermalinkForcedOnGatekeeperAutoProvider.provide(scopeUnawareInjector);
        }
    }
}
