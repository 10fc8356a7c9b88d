/*
 * Supplies FeedBaseRowTypes on demand as both a Lazy and a Provider. Each get() first asks
 * FeedBaseRowTypes.getInstance with a null injector. Only when that returns null does it ask again
 * with the scope-unaware injector, wrapped in the scope-aware injector's enterScope/exitScope pair
 * when one exists.
 */
package com.facebook.feed.model;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_FeedBaseRowTypes__com_facebook_feed_model_FeedBaseRowTypes__INJECTED_BY_TemplateInjector implements Lazy<FeedBaseRowTypes>, Provider<FeedBaseRowTypes> {
    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    @Override
    public final FeedBaseRowTypes get() {
        return getRowTypes();
    }

    Provider_FeedBaseRowTypes__com_facebook_feed_model_FeedBaseRowTypes__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // Captured once here and may be null, in which case getRowTypes calls getInstance without
        // entering any scope.
        this.scopeAwareInjector = this.injector.getInjector().getScopeAwareInjector();
    }

    private FeedBaseRowTypes getRowTypes() {
        // A null injector is passed first; any non-null result is returned at once without
        // touching either injector.
        FeedBaseRowTypes feedBaseRowTypes = FeedBaseRowTypes.getInstance(null);
        if (feedBaseRowTypes == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
            if (this.scopeAwareInjector != null) {
                Object savedScope = this.scopeAwareInjector.enterScope();
                try {
                    feedBaseRowTypes = FeedBaseRowTypes.getInstance(scopeUnawareInjector);
                } finally {
                    // In finally so the saved scope is restored even if getInstance throws.
                    this.scopeAwareInjector.exitScope(savedScope);
                }
            } else {
                feedBaseRowTypes = FeedBaseRowTypes.getInstance(scopeUnawareInjector);
            }
        }
        return feedBaseRowTypes;
    }
}
