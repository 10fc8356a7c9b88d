/*
 * Defers fetching the PermalinkGraphQLStorySelectorPartDefinition until the first get(). That
 * fetch runs in the scope that was current when this wrapper was built, not the caller's scope.
 * The constructor records the scope-aware injector and the current scope id, resolve uses them for
 * a single lookup, and later calls return the cached instance.
 */
package com.facebook.feed.rows.permalink;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_PermalinkGraphQLStorySelectorPartDefinition__com_facebook_feed_rows_permalink_PermalinkGraphQLStorySelectorPartDefinition__INJECTED_BY_TemplateInjector implements Lazy<PermalinkGraphQLStorySelectorPartDefinition> {
    private final InjectorLike injector;
    private PermalinkGraphQLStorySelectorPartDefinition permalinkGraphQLStorySelectorPartDefinition;
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;
    private final byte scopeSetId;

    @Override
    public final PermalinkGraphQLStorySelectorPartDefinition get() {
        return resolve();
    }

    public Lazy_PermalinkGraphQLStorySelectorPartDefinition__com_facebook_feed_rows_permalink_PermalinkGraphQLStorySelectorPartDefinition__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
        this.scopeSetId = ScopeSet.get().getCurrentScope();
    }

    // Resolves the instance once, inside the scope captured at construction; the scope injector is cleared afterwards.
    private PermalinkGraphQLStorySelectorPartDefinition resolve() {
        // The fast path skips the lock once the instance is resolved; the second check inside the
        // lock stops two threads from both doing the lookup.
        if (this.scopeAwareInjector != null) {
            synchronized (this) {
                if (this.scopeAwareInjector != null) {
                    ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopeAwareInjector = this.scopeAwareInjector;
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enterScope(this.scopeSetId);
                    Object scopeToken = scopeAwareInjector.enterScope();
                    try {
                        this.permalinkGraphQLStorySelectorPartDefinition = com.facebook.feed.rows.permalink.PermalinkGraphQLStorySelectorPartDefinition.getInstance(scopeUnawareInjector);
                        // Cleared only after getInstance returns, so if the lookup throws the flag
                        // stays set and the next get() tries again.
                        this.scopeAwareInjector = null;
                    } finally {
                        scopeAwareInjector.exitScope(scopeToken);
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return this.permalinkGraphQLStorySelectorPartDefinition;
    }
}
