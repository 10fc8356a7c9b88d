/*
 * Looks up the viewer-context user id string on each get, with no caching, through
 * String_ViewerContextUserIdMethodAutoProvider and the scope-unaware injector. Whether that lookup
 * runs inside a scope is fixed at construction by isScoped.
 */
package com.facebook.auth.module;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_String_ViewerContextUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_ViewerContextUserId__INJECTED_BY_TemplateInjector implements Provider {
    @Nullable
    private final ScopeAwareInjector scopedInjector;
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return resolve();
    }

    Provider_String_ViewerContextUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_ViewerContextUserId__INJECTED_BY_TemplateInjector(InjectorLike injector, boolean isScoped) {
        this.injector = injector;
        // String_ViewerContextUserIdMethodAutoProvider passes false from getProvider and true from
        // getScopeAwareProvider. Only true keeps the scope-aware injector, and so only true makes
        // resolve enter its scope.
        if (isScoped) {
            this.scopedInjector = injector.getInjector().getScopeAwareInjector();
        } else {
            this.scopedInjector = null;
        }
    }

    private String resolve() {
        ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
        ScopeAwareInjector localScopedInjector = this.scopedInjector;
        if (localScopedInjector != null) {
            // The value enterScope returns is what exitScope needs to restore the previous scope.
            // The exit sits in finally so the thread leaves the scope even when getInstance
            // throws.
            Object oldScope = localScopedInjector.enterScope();
            try {
                String result = String_ViewerContextUserIdMethodAutoProvider.getInstance(injectorUnscoped);
                return result;
            } finally {
                localScopedInjector.exitScope(oldScope);
            }
        } else {
            return String_ViewerContextUserIdMethodAutoProvider.getInstance(injectorUnscoped);
        }
    }
}
