/*
 * Defers creating an EditReviewPrivacyMethod until the first get(), then returns that same object
 * on every later call. The constructor records the scope-aware injector and the caller's scope
 * bits. initInstance re-enters those scopes for the one creation and restores the current scopes
 * afterward. A non-null scopeAwareInjector means creation is still pending.
 */
package com.facebook.privacy.protocol;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_EditReviewPrivacyMethod__com_facebook_privacy_protocol_EditReviewPrivacyMethod__INJECTED_BY_TemplateInjector implements Lazy<EditReviewPrivacyMethod> {
    /**
     * Set before scopeAwareInjector is nulled. Because that field is volatile, a thread that reads
     * it as null also sees this value.
     */
    private EditReviewPrivacyMethod instance;
    private final InjectorLike injector;
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;
    /**
     * Scope bits of the thread that built the wrapper. Creation later runs in them, even on
     * another thread.
     */
    private final byte savedScopeState;

    @Override
    public final EditReviewPrivacyMethod get() {
        return initInstance();
    }

    public Lazy_EditReviewPrivacyMethod__com_facebook_privacy_protocol_EditReviewPrivacyMethod__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
        this.savedScopeState = ScopeSet.get().getScopes();
    }

    private EditReviewPrivacyMethod initInstance() {
        // Double-checked: the unlocked volatile read skips the lock after creation, and the check
        // inside the lock keeps two racing threads from both creating.
        if (this.scopeAwareInjector != null) {
            synchronized (this) {
                if (this.scopeAwareInjector != null) {
                    this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopeAwareInjector = this.scopeAwareInjector;
                    // Create the instance inside the scopes captured at construction, then restore them.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScopes = scopeSet.enterScopes(this.savedScopeState);
                    Object previousScope = scopeAwareInjector.enterScope();
                    try {
                        // getInstance here takes no injector. If it throws, the field stays
                        // non-null and the next get() retries, while the finally still exits both
                        // scopes in reverse order.
                        EditReviewPrivacyMethod created = EditReviewPrivacyMethod.getInstance();
                        this.instance = created;
                        this.scopeAwareInjector = null;
                        return created;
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
