/*
 * Defers creating a GraphQLLinkExtractor until get is first called, then returns that same object
 * on every later call. The constructor captures the injector, its scope-aware injector and the
 * current scope id. resolve re-enters that scope for the single creation and restores the caller's
 * scopes afterwards.
 */
package com.facebook.graphql.linkutil;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_GraphQLLinkExtractor__com_facebook_graphql_linkutil_GraphQLLinkExtractor__INJECTED_BY_TemplateInjector implements Lazy<GraphQLLinkExtractor> {
    private GraphQLLinkExtractor instance;
    private final InjectorLike injector;
    /**
     * The scope that was current when this lazy was created; creation runs in that scope, not in
     * the caller's.
     */
    private final byte scopeId;

    /**
     * Stays non-null until the instance is built; clearing it marks creation as done and lets
     * later calls skip the lock.
     */
    @Nullable
    private volatile ScopeAwareInjector scopeInjector;

    @Override
    public final GraphQLLinkExtractor get() {
        return resolve();
    }

    public Lazy_GraphQLLinkExtractor__com_facebook_graphql_linkutil_GraphQLLinkExtractor__INJECTED_BY_TemplateInjector(InjectorLike inject) {
        this.injector = inject;
        this.scopeInjector = inject.getInjector().getScopeAwareInjector();
        this.scopeId = ScopeSet.get().current();
    }

    // Creates the instance once, inside the scope captured at construction.
    private GraphQLLinkExtractor resolve() {
        // The second test inside the lock stops two threads from both creating the instance.
        if (this.scopeInjector != null) {
            synchronized (this) {
                if (this.scopeInjector != null) {
                    this.injector.getInjector().checkState();
                    ScopeAwareInjector scopeAwareInjector = this.scopeInjector;
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enterScope(this.scopeId);
                    Object savedState = scopeAwareInjector.enterScope();
                    try {
                        this.instance = GraphQLLinkExtractor.getInstance();
                        // Cleared only after creation succeeds, so if creation throws it stays set
                        // and the next get tries again.
                        this.scopeInjector = null;
                    } finally {
                        // Scopes are exited in the reverse order of entry, whether or not creation
                        // threw.
                        scopeAwareInjector.exitScope(savedState);
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return this.instance;
    }
}
