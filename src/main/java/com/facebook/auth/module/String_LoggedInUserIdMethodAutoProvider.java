/*
 * Derives the logged-in user id by passing the User from User_LoggedInUserMethodAutoProvider to
 * LoggedInUserModule.provideLoggedInUserId. get, getInstance and getLoggedInUserId compute it anew
 * on each call. getProvider returns a wrapper that recomputes on every get, while getLazy returns
 * one that computes once and then keeps the result.
 */
package com.facebook.auth.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.user.model.User;

import javax.inject.Provider;

public final class String_LoggedInUserIdMethodAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private String create() {
        // This provider itself serves as the InjectorLike for the User lookup, where the static
        // path uses the injector it was given.
        return LoggedInUserModule.provideLoggedInUserId(User_LoggedInUserMethodAutoProvider.getInstance(this));
    }

    private static String createFromInjector(InjectorLike injector) {
        return LoggedInUserModule.provideLoggedInUserId(User_LoggedInUserMethodAutoProvider.getInstance(injector));
    }

    public static String getInstance(InjectorLike injector) {
        return createFromInjector(injector);
    }

    public static Provider<String> getProvider(InjectorLike injector) {
        return new Provider_String_LoggedInUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_LoggedInUserId__INJECTED_BY_TemplateInjector(injector);
    }

    /**
     * The Lazy records the current scope set at this call, so its single later lookup runs in the
     * scopes active now.
     */
    public static Lazy<String> getLazy(InjectorLike injector) {
        return new Lazy_String_LoggedInUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_LoggedInUserId__INJECTED_BY_TemplateInjector(injector);
    }

    /** Same as getInstance, under the name its callers use. */
    public static String getLoggedInUserId(InjectorLike injector) {
        return getInstance(injector);
    }
}
