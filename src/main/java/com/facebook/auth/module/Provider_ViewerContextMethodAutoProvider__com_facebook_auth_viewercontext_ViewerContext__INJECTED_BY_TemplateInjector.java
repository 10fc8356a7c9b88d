/*
 * Returns a ViewerContext from ViewerContextMethodAutoProvider on each get, via the scope-unaware
 * injector, with nothing cached between calls. A flag given at construction decides whether each
 * lookup runs inside the scope-aware injector's scope.
 */
package com.facebook.auth.module;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ViewerContextMethodAutoProvider__com_facebook_auth_viewercontext_ViewerContext__INJECTED_BY_TemplateInjector implements Provider {
    @Nullable
    private final ScopeAwareInjector scopedInjector;
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return resolve();
    }

    Provider_ViewerContextMethodAutoProvider__com_facebook_auth_viewercontext_ViewerContext__INJECTED_BY_TemplateInjector(InjectorLike injector, boolean isScoped) {
        this.injector = injector;
        // Only isScoped true keeps a scope-aware injector. With false the field is null and
        // resolve never enters a scope.
        if (isScoped) {
            this.scopedInjector = injector.getInjector().getScopeAwareInjector();
        } else {
            this.scopedInjector = null;
        }
    }

    private ViewerContext resolve() {
        ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
        ScopeAwareInjector localScopedInjector = this.scopedInjector;
        // The lookup is bracketed by enterScope and an exitScope in finally that gets back
        // enterScope's token, so the previous scope returns even when getInstance throws.
        if (localScopedInjector != null) {
            Object oldScope = localScopedInjector.enterScope();
            try {
                ViewerContext result = ViewerContextMethodAutoProvider.getInstance(injectorUnscoped);
                return result;
            } finally {
                localScopedInjector.exitScope(oldScope);
            }
        } else {
            return ViewerContextMethodAutoProvider.getInstance(injectorUnscoped);
        }
    }
}
