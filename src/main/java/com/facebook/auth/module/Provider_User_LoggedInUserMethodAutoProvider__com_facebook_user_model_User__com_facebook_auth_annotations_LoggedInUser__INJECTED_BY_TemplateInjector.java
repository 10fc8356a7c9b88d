/*
 * Provides the LoggedInUser-annotated User on demand. Each get asks
 * User_LoggedInUserMethodAutoProvider.getInstance with the scope-unaware injector and returns that
 * User, unlike the Lazy counterpart, which fetches once.
 */
package com.facebook.auth.module;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;
import com.facebook.user.model.User;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_User_LoggedInUserMethodAutoProvider__com_facebook_user_model_User__com_facebook_auth_annotations_LoggedInUser__INJECTED_BY_TemplateInjector implements Provider {
    @Nullable
    private final ScopeAwareInjector scopedInjector;
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return resolve();
    }

    Provider_User_LoggedInUserMethodAutoProvider__com_facebook_user_model_User__com_facebook_auth_annotations_LoggedInUser__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // Leaving scopedInjector null means resolve always takes the unscoped else branch.
        this.scopedInjector = null;
    }

    private User resolve() {
        ScopeUnawareInjector injectorUnscoped = this.injector.getInjector().getScopeUnawareInjector();
        ScopeAwareInjector localScopedInjector = this.scopedInjector;
        // Here the lookup runs between enterScope and an exitScope in finally, and exitScope
        // receives the token enterScope returned, so the scope is left even if getInstance throws.
        if (localScopedInjector != null) {
            Object oldScope = localScopedInjector.enterScope();
            try {
                User result = User_LoggedInUserMethodAutoProvider.getInstance(injectorUnscoped);
                return result;
            } finally {
                localScopedInjector.exitScope(oldScope);
            }
        } else {
            return User_LoggedInUserMethodAutoProvider.getInstance(injectorUnscoped);
        }
    }
}
