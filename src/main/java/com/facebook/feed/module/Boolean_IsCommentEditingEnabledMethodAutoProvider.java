/*
 * Exposes the comment-editing flag from NewsFeedModule.provideIsCommentEditingEnabled in three
 * ways: get() on a provider object, the static getValue, and getProvider, which wraps an injector
 * in a template provider. The first two paths use no injector at all.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class Boolean_IsCommentEditingEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
    @Override
    public final Boolean get() {
        return provideValue();
    }

    /**
     * Makes the same call as resolveValue; get() goes through this method and getValue through the
     * other.
     */
    private static Boolean provideValue() {
        return NewsFeedModule.provideIsCommentEditingEnabled();
    }

    private static Boolean resolveValue() {
        return NewsFeedModule.provideIsCommentEditingEnabled();
    }

    public static Boolean getValue() {
        return resolveValue();
    }

    public static Provider<Boolean> getProvider(InjectorLike injector) {
        return new Provider_Boolean_IsCommentEditingEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_ufiservices_annotations_IsCommentEditingEnabled__INJECTED_BY_TemplateInjector(injector);
    }
}
