/*
 * Lazy holder that builds a NotificationsAdapter on the first get() and returns that same adapter
 * afterwards. The constructor records the injector, its scope-aware injector and the scope bits
 * current at that moment. resolveInstance later re-applies those scopes and enters the scope-aware
 * scope, so the adapter is built under the conditions in place when the holder was made. Clearing
 * scopeAwareInjector marks the adapter as resolved.
 */
package com.facebook.notifications.widget;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_NotificationsAdapter__com_facebook_notifications_widget_NotificationsAdapter__INJECTED_BY_TemplateInjector implements Lazy<NotificationsAdapter> {
    private NotificationsAdapter instance;
    private final InjectorLike injector;
    @Nullable
    private volatile ScopeAwareInjector scopeAwareInjector;
    private final byte scopeSetKey;

    @Override
    public final NotificationsAdapter get() {
        return resolveInstance();
    }

    public Lazy_NotificationsAdapter__com_facebook_notifications_widget_NotificationsAdapter__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
        this.scopeSetKey = ScopeSet.getInstance().getScopes();
    }

    private NotificationsAdapter resolveInstance() {
        if (this.scopeAwareInjector != null) {
            synchronized (this) {
                if (this.scopeAwareInjector != null) {
                    byte key;
                    ScopeUnawareInjector unawareInjector = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector scopeAwareInjector = this.scopeAwareInjector;
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    key = scopeSet.applyScopes(this.scopeSetKey);
                    Object scopeAwareScope = scopeAwareInjector.enterScope();
                    try {
                        this.instance = NotificationsAdapter.getInstance(unawareInjector);
                        // Cleared only after creation succeeds, so if getInstance throws, the next
                        // get() tries again.
                        this.scopeAwareInjector = null;
                    } finally {
                        scopeAwareInjector.exitScope(scopeAwareScope);
                        // Restored in finally, so the thread's scopes return to their earlier
                        // state even when creation fails.
                        scopeSet.restoreScopes(key);
                    }
                }
            }
        }
        return this.instance;
    }
}
