/*
 * Exposes the postpost tagging badge flag as a Boolean; the static accessor and the injected get()
 * both end in NewsFeedModule.provideIsPostpostTaggingBadgeEnabled, and no value is stored in
 * between.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

public final class Boolean_IsPostpostTaggingBadgeEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
    public static Boolean isPostpostTaggingBadgeEnabled() {
        return getPostpostTaggingBadgeEnabledValue();
    }

    /**
     * Hands the caller a Lazy built around the passed injector, for code that takes a Lazy rather
     * than a Boolean read at this moment.
     */
    public static Lazy<Boolean> getLazy(InjectorLike injector) {
        return new Lazy_Boolean_IsPostpostTaggingBadgeEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_feed_annotations_IsPostpostTaggingBadgeEnabled__INJECTED_BY_TemplateInjector(injector);
    }

    private static Boolean getPostpostTaggingBadgeEnabledValue() {
        return NewsFeedModule.provideIsPostpostTaggingBadgeEnabled();
    }

    /**
     * Each call asks the module again through its own helper, so injected and static reads give
     * the same result and neither keeps a copy.
     */
    @Override
    public final Boolean get() {
        return getPostpostTaggingBadgeEnabled();
    }

    private static Boolean getPostpostTaggingBadgeEnabled() {
        return NewsFeedModule.provideIsPostpostTaggingBadgeEnabled();
    }
}
