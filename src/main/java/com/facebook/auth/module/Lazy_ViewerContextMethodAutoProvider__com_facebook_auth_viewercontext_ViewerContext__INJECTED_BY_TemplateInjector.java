/*
 * Resolves the ViewerContext lazily and once, in the scopes that were active when this object was
 * built. The constructor stores the scope-aware injector and the scope set id. The first get
 * re-enters them, fetches the context from ViewerContextMethodAutoProvider via the scope-unaware
 * injector and caches it for every later call.
 */
package com.facebook.auth.module;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_ViewerContextMethodAutoProvider__com_facebook_auth_viewercontext_ViewerContext__INJECTED_BY_TemplateInjector implements Lazy {
    private ViewerContext value;
    private final InjectorLike injector;
    /**
     * This field is the not-yet-resolved marker. Volatile makes the outer unlocked check valid and
     * makes value, assigned just before this field is nulled, visible to threads that skip the
     * lock.
     */
    @Nullable
    private volatile ScopeAwareInjector scopedInjector;
    private final byte scopeSetId;

    @Override
    public final Object get() {
        return resolve();
    }

    public Lazy_ViewerContextMethodAutoProvider__com_facebook_auth_viewercontext_ViewerContext__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        this.scopedInjector = injector.getInjector().getScopeAwareInjector();
        this.scopeSetId = ScopeSet.get().getScopes();
    }

    // Resolves once within the scopes captured at construction; later calls return the cached value.
    private ViewerContext resolve() {
        if (this.scopedInjector != null) {
            synchronized (this) {
                if (this.scopedInjector != null) {
                    ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopedInjector = this.scopedInjector;
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScopeSet = scopeSet.enterScopes(this.scopeSetId);
                    Object oldScope = scopedInjector.enterScope();
                    try {
                        this.value = ViewerContextMethodAutoProvider.getInstance(injectorUnscoped);
                        // This runs only if the fetch succeeded; on an exception the field stays
                        // non-null and a later get tries again. A null context is returned from
                        // cache thereafter.
                        this.scopedInjector = null;
                    } finally {
                        // Unwinds in reverse order of entry, inside finally so a failed fetch
                        // still restores this thread's scopes.
                        scopedInjector.exitScope(oldScope);
                        scopeSet.restoreScopes(oldScopeSet);
                    }
                }
            }
        }
        return this.value;
    }
}
