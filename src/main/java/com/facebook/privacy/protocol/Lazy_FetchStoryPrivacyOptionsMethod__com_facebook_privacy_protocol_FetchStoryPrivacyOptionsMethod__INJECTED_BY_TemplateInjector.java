/*
 * Wraps FetchStoryPrivacyOptionsMethod so that it is created on the first get() and shared
 * afterward. The constructor saves the scope-aware injector and the current scope bits.
 * initInstance enters those scopes, calls getInstance with the scope-unaware injector, and
 * restores the caller's scopes. Because that getInstance builds a new object per call, this
 * wrapper is what gives repeated get() calls a single shared object.
 */
package com.facebook.privacy.protocol;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_FetchStoryPrivacyOptionsMethod__com_facebook_privacy_protocol_FetchStoryPrivacyOptionsMethod__INJECTED_BY_TemplateInjector implements Lazy<FetchStoryPrivacyOptionsMethod> {
    /**
     * Filled before the volatile scopeAwareInjector is nulled, so any thread that sees the null
     * also sees this object.
     */
    private FetchStoryPrivacyOptionsMethod instance;
    private final InjectorLike injector;
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;
    /**
     * Scope bits captured from the constructing thread and reapplied during creation.
     */
    private final byte savedScopeState;

    @Override
    public final FetchStoryPrivacyOptionsMethod get() {
        return initInstance();
    }

    public Lazy_FetchStoryPrivacyOptionsMethod__com_facebook_privacy_protocol_FetchStoryPrivacyOptionsMethod__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
        this.savedScopeState = ScopeSet.get().getScopes();
    }

    private FetchStoryPrivacyOptionsMethod initInstance() {
        // Once created, the volatile read alone decides and no lock is taken. Inside the lock, the
        // repeat check stops a thread that was waiting from creating a second object.
        if (this.scopeAwareInjector != null) {
            synchronized (this) {
                if (this.scopeAwareInjector != null) {
                    ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopeAwareInjector = this.scopeAwareInjector;
                    // Create the instance inside the scopes captured at construction, then restore them.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScopes = scopeSet.enterScopes(this.savedScopeState);
                    Object previousScope = scopeAwareInjector.enterScope();
                    try {
                        // The local named instance shadows the field, and this.instance is the
                        // field. If getInstance throws, the marker stays set so get() can retry,
                        // and the finally still unwinds both scopes.
                        FetchStoryPrivacyOptionsMethod instance = FetchStoryPrivacyOptionsMethod.getInstance(scopeUnawareInjector);
                        this.instance = instance;
                        this.scopeAwareInjector = null;
                        return instance;
                    } finally {
                        scopeAwareInjector.exitScope(previousScope);
                        scopeSet.resetScopes(oldScopes);
                    }
                }
            }
        }
        return this.instance;
    }
}
