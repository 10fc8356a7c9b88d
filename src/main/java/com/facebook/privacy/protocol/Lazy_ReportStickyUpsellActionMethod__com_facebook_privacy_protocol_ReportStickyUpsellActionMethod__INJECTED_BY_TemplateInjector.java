/*
 * Lazily creates a ReportStickyUpsellActionMethod at the first get() and returns the same object
 * from then on. The constructor stores the scope-aware injector and the current scope bits.
 * initInstance enters those scopes only around creation and then puts the caller's scopes back. A
 * non-null scopeAwareInjector means creation has not yet succeeded.
 */
package com.facebook.privacy.protocol;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_ReportStickyUpsellActionMethod__com_facebook_privacy_protocol_ReportStickyUpsellActionMethod__INJECTED_BY_TemplateInjector implements Lazy<ReportStickyUpsellActionMethod> {
    /**
     * Published by the volatile write that follows it, which nulls scopeAwareInjector.
     */
    private ReportStickyUpsellActionMethod instance;
    private final InjectorLike injector;
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;
    /**
     * Scopes active when the wrapper was made. Creation runs under them instead of under the
     * scopes of whoever calls get().
     */
    private final byte savedScopeState;

    @Override
    public final ReportStickyUpsellActionMethod get() {
        return initInstance();
    }

    public Lazy_ReportStickyUpsellActionMethod__com_facebook_privacy_protocol_ReportStickyUpsellActionMethod__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
        this.savedScopeState = ScopeSet.get().getScopes();
    }

    private ReportStickyUpsellActionMethod initInstance() {
        // The unlocked check avoids synchronization after creation, and the locked recheck stops
        // duplicate creation when threads race.
        if (this.scopeAwareInjector != null) {
            synchronized (this) {
                if (this.scopeAwareInjector != null) {
                    this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopeAwareInjector = this.scopeAwareInjector;
                    // Create the instance inside the scopes captured at construction, then restore them.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScopes = scopeSet.enterScopes(this.savedScopeState);
                    Object previousScope = scopeAwareInjector.enterScope();
                    try {
                        // No injector is passed to getInstance. A thrown exception keeps the flag
                        // set so a later get() retries, and the finally undoes both scope changes
                        // in reverse order.
                        ReportStickyUpsellActionMethod created = ReportStickyUpsellActionMethod.getInstance();
                        this.instance = created;
                        this.scopeAwareInjector = null;
                        return created;
                    } finally {
                        scopeAwareInjector.exitScope(previousScope);
                        scopeSet.resetScopes(oldScopes);
                    }
                }
            }
        }
        return this.instance;
    }
}
