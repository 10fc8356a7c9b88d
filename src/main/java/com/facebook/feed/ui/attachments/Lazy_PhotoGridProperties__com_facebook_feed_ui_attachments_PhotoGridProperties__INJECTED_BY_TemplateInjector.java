/*
 * Defers creating PhotoGridProperties until the first get call, then caches the result and returns
 * it on later calls. The constructor records the scope-aware injector and the scope that was
 * current at that moment. When get builds the instance, it re-enters that scope and marks an
 * injection as in progress on the root. The injectingRoot field doubles as the not-yet-built flag:
 * once it is null, the singleton field is filled.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_PhotoGridProperties__com_facebook_feed_ui_attachments_PhotoGridProperties__INJECTED_BY_TemplateInjector implements Lazy<PhotoGridProperties> {
    private PhotoGridProperties singleton;
    private final InjectorLike injector;
    @Nullable
    private volatile ScopeAwareInjector injectingRoot;
    private final byte SCOPE_ID;

    public Lazy_PhotoGridProperties__com_facebook_feed_ui_attachments_PhotoGridProperties__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        this.injectingRoot = injector.getInjector().getScopeAwareInjector();
        this.SCOPE_ID = ScopeSet.get().getCurrentScope();
    }

    @Override
    public final PhotoGridProperties get() {
        // This is a double check on the volatile injectingRoot. The singleton is written before
        // injectingRoot is set to null, so a reader that sees null outside the lock also sees the
        // built value.
        if (this.injectingRoot != null) {
            synchronized (this) {
                if (this.injectingRoot != null) {
                    ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
                    ScopeAwareInjector root = this.injectingRoot;
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enterScope(this.SCOPE_ID);
                    Object previousInjection = root.beginInjection();
                    try {
                        this.singleton = PhotoGridProperties.getInstance(scopeUnawareInjector);
                        // Cleared only after getInstance returns, so if creation throws, the next
                        // get tries again.
                        this.injectingRoot = null;
                    } finally {
                        // Undoes the injection marker and then the scope, the reverse of the order
                        // they were entered, even when creation fails.
                        root.endInjection(previousInjection);
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return this.singleton;
    }
}
