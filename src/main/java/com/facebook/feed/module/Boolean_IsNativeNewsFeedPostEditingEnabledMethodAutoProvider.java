/*
 * Exposes the native news feed post editing flag as a Boolean; the static accessor and the
 * injected get() both end in NewsFeedModule.provideIsNativeNewsFeedPostEditingEnabled, and no
 * value is stored in between.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
    public static Boolean isNativePostEditingEnabled() {
        return isPostEditingEnabledValue();
    }

    /**
     * Hands the caller a Provider built around the passed injector instead of a Boolean read at
     * this moment.
     */
    public static Provider<Boolean> getProvider(InjectorLike injector) {
        return new Provider_Boolean_IsNativeNewsFeedPostEditingEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_feed_annotations_IsNativeNewsFeedPostEditingEnabled__INJECTED_BY_TemplateInjector(injector);
    }

    private static Boolean isPostEditingEnabledValue() {
        return NewsFeedModule.provideIsNativeNewsFeedPostEditingEnabled();
    }

    /**
     * Each call asks the module again through its own helper, so injected and static reads give
     * the same result and neither keeps a copy.
     */
    @Override
    public final Boolean get() {
        return isPostEditingEnabled();
    }

    private static Boolean isPostEditingEnabled() {
        return NewsFeedModule.provideIsNativeNewsFeedPostEditingEnabled();
    }
}
