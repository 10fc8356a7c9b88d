/*
 * Defers resolving the GraphQLStorySelectorPartDefinition until get is first called, then returns
 * the same resolved object on later calls. The constructor records the injector, its scope-aware
 * injector and the scopes active at that moment. The first get re-enters those scopes around the
 * getInstance call, so resolution sees the scopes of creation time even if get runs later
 * elsewhere.
 */
package com.facebook.feed.rows.sections;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_GraphQLStorySelectorPartDefinition__com_facebook_feed_rows_sections_GraphQLStorySelectorPartDefinition__INJECTED_BY_TemplateInjector implements Lazy<GraphQLStorySelectorPartDefinition> {
    /**
     * Scopes current when this Lazy was made, re-entered during resolution.
     */
    private final byte scopeId;

    private final InjectorLike injector;

    private GraphQLStorySelectorPartDefinition value;
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;

    private GraphQLStorySelectorPartDefinition resolveInstance() {
        // Double-checked so only one caller resolves; if getInstance throws, this field stays set
        // and the next get tries again.
        if (this.scopeAwareInjector != null) {
            synchronized (this) {
                if (this.scopeAwareInjector != null) {
                    ScopeUnawareInjector unawareInjector = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopeAwareInject = this.scopeAwareInjector;
                    ScopeSet s = ScopeSet.getInstance();
                    byte $s = s.enter(this.scopeId);
                    Object scopedAwareProvider = scopeAwareInject.enterScope();
                    try {
                        // Uses the scope-unaware injector because the scopes are entered by hand
                        // around this call.
                        this.value = GraphQLStorySelectorPartDefinition.getInstance(unawareInjector);
                        this.scopeAwareInjector = null;
                    } finally {
                        // Exits in reverse order of entry, also when getInstance throws.
                        scopeAwareInject.exitScope(scopedAwareProvider);
                        s.exit($s);
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public final GraphQLStorySelectorPartDefinition get() {
        return resolveInstance();
    }

    public Lazy_GraphQLStorySelectorPartDefinition__com_facebook_feed_rows_sections_GraphQLStorySelectorPartDefinition__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
        this.scopeId = ScopeSet.getInstance().getCurrentScopes();
    }
}
