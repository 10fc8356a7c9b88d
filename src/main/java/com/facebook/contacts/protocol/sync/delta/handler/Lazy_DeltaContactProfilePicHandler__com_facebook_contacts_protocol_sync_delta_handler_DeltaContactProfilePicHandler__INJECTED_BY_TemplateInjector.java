/*
 * Builds a DeltaContactProfilePicHandler when get() is first called and caches it for every later
 * call. The constructor saves the scope-aware injector and the scope set active at that moment.
 * getOrCreate swaps those scopes back in and enters the scope-aware injector. It then builds the
 * instance through the scope-unaware injector and restores both in a finally block.
 */
package com.facebook.contacts.protocol.sync.delta.handler;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_DeltaContactProfilePicHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactProfilePicHandler__INJECTED_BY_TemplateInjector implements Lazy<DeltaContactProfilePicHandler> {
    private final InjectorLike injector;
    /**
     * Stays non-null until the instance is built, so it also serves as the "not yet created" flag.
     * Volatile lets the check outside the lock see the null that is written under the lock.
     */
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;
    private final byte scopes;
    private DeltaContactProfilePicHandler instance;

    public Lazy_DeltaContactProfilePicHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactProfilePicHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
        this.scopes = ScopeSet.get().current();
    }

    private DeltaContactProfilePicHandler getOrCreate() {
        if (this.scopeAwareInjector != null) {
            synchronized(this) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one instance.
                if (this.scopeAwareInjector != null) {
                    ScopeUnawareInjector unawareInjector = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector awareInjector = this.scopeAwareInjector;
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScopes = scopeSet.swap(this.scopes);
                    Object state = awareInjector.enter();

                    try {
                        this.instance = DeltaContactProfilePicHandler.getInstance(unawareInjector);
                        // Cleared only after getInstance returns normally, so if it throws, the
                        // next get() tries again.
                        this.scopeAwareInjector = null;
                    } finally {
                        awareInjector.exit(state);
                        scopeSet.restore(oldScopes);
                    }
                }
            }
        }

        return this.instance;
    }

    @Override
    public final DeltaContactProfilePicHandler get() {
        return this.getOrCreate();
    }
}
