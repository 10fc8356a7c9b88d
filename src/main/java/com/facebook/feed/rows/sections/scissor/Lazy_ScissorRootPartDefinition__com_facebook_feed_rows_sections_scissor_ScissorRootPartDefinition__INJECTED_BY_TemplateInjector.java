/*
 * Defers building ScissorRootPartDefinition until get() is first called, and builds it under the
 * injection scope that was current when this wrapper was constructed. The constructor records that
 * scope key and the scope-aware injector. getInstance treats a non-null scopeAwareInjector as "not
 * built yet" and uses a synchronized double check, so concurrent callers build at most once. Once
 * a build succeeds, later calls return the cached instance without locking.
 */
package com.facebook.feed.rows.sections.scissor;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_ScissorRootPartDefinition__com_facebook_feed_rows_sections_scissor_ScissorRootPartDefinition__INJECTED_BY_TemplateInjector implements Lazy<ScissorRootPartDefinition> {
    /**
     * Written inside the lock before the volatile flag is cleared. A reader that sees the flag as
     * null is therefore guaranteed to see this value.
     */
    private ScissorRootPartDefinition instance;
    private final InjectorLike injector;
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;
    private final byte scopeKey;

    @Override
    public final ScissorRootPartDefinition get() {
        return getInstance();
    }

    public Lazy_ScissorRootPartDefinition__com_facebook_feed_rows_sections_scissor_ScissorRootPartDefinition__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
        this.scopeKey = ScopeSet.get().current();
    }

    // Creates the instance on first use inside the scope captured at construction; the scope
    // injector is cleared afterwards to mark the instance as resolved.
    private ScissorRootPartDefinition getInstance() {
        if (this.scopeAwareInjector != null) {
            synchronized (this) {
                if (this.scopeAwareInjector != null) {
                    ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopeAwareInjector = this.scopeAwareInjector;
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope set and the injector scope are entered in this order and left in
                    // reverse order in finally, so a throwing build still restores the caller's
                    // scope. The flag stays non-null in that case, so the next get() tries again.
                    byte previousScope = scopeSet.enter(this.scopeKey);
                    Object scopeState = scopeAwareInjector.enterScope();
                    try {
                        this.instance = ScissorRootPartDefinition.getInstance(scopeUnawareInjector);
                        this.scopeAwareInjector = null;
                    } finally {
                        scopeAwareInjector.exitScope(scopeState);
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return this.instance;
    }
}
