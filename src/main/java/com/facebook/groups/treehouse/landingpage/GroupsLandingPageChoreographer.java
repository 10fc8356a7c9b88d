/*
 * Provides one shared object that registers a future with the app choreographer and later
 * completes it to signal that the landing page is ready. register passes the still-unset future to
 * the injected choreographer, and markReady completes it with true, so registration should come
 * before readiness. getInstance creates the shared object lazily through the injector.
 */
package com.facebook.groups.treehouse.landingpage;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.SettableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupsLandingPageChoreographer {
    private final AppChoreographer appChoreographer;
    /**
     * Created unset and completed only by markReady; once set, later set calls return false and
     * change nothing, so repeated markReady calls are harmless.
     */
    private final SettableFuture<Object> readyFuture;
    private static volatile GroupsLandingPageChoreographer instance;

    private static GroupsLandingPageChoreographer createInstance(InjectorLike injector) {
        return new GroupsLandingPageChoreographer((AppChoreographer) DefaultAppChoreographer.getInstance(injector));
    }

    @Inject
    public GroupsLandingPageChoreographer(AppChoreographer appChoreographer) {
        this.appChoreographer = appChoreographer;
        this.readyFuture = SettableFuture.create();
    }

    public final void register() {
        this.appChoreographer.registerFuture(this.readyFuture);
    }

    public final void markReady() {
        this.readyFuture.set(true);
    }

    /**
     * Double-checked locking on the volatile field, so only the first successful caller builds the
     * instance; with no instance yet and a null ctx, this returns null.
     */
    public static GroupsLandingPageChoreographer getInstance(@Nullable InjectorLike ctx) {
        if (instance == null) {
            synchronized (GroupsLandingPageChoreographer.class) {
                if (instance == null && ctx != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // Saved so the finally block restores the caller's scope state even if
                    // creation throws.
                    byte prevSpecificScope = scopeSet.saveState();
                    try {
                        // Build the instance inside the singleton scope, then leave it again
                        InjectorThreadStack stack = ctx.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(ctx.getInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(prevSpecificScope);
                    }
                }
            }
        }
        return instance;
    }
}
