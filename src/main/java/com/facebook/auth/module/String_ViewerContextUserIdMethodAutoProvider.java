/*
 * Derives the viewer-context user id by passing the ViewerContext from
 * ViewerContextMethodAutoProvider to LoggedInUserModule.provideViewerContextUserId, and get and
 * getInstance recompute it on each call. The two provider factories differ only in the isScoped
 * flag: false gives plain lookups, and true makes each get run inside the scope-aware injector's
 * scope.
 */
package com.facebook.auth.module;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class String_ViewerContextUserIdMethodAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private String create() {
        // This provider is used as the InjectorLike for the ViewerContext lookup, whereas
        // createFromInjector uses the injector its caller supplied.
        return LoggedInUserModule.provideViewerContextUserId(ViewerContextMethodAutoProvider.getInstance(this));
    }

    private static String createFromInjector(InjectorLike injector) {
        return LoggedInUserModule.provideViewerContextUserId(ViewerContextMethodAutoProvider.getInstance(injector));
    }

    public static String getInstance(InjectorLike injector) {
        return createFromInjector(injector);
    }

    public static Provider<String> getProvider(InjectorLike injector) {
        return new Provider_String_ViewerContextUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_ViewerContextUserId__INJECTED_BY_TemplateInjector(injector, false);
    }

    public static Provider<String> getScopeAwareProvider(InjectorLike injector) {
        return new Provider_String_ViewerContextUserIdMethodAutoProvider__java_lang_String__com_facebook_auth_annotations_ViewerContextUserId__INJECTED_BY_TemplateInjector(injector, true);
    }

    /** Same as getScopeAwareProvider, under the name its callers use. */
    public static Provider<String> getScopedProvider(InjectorLike injector) {
        return getScopeAwareProvider(injector);
    }
}
