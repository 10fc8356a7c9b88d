/*
 * Supplies the ViewerContextManagerImpl$MyListener built by
 * LoggedInUserModule.provideViewerContextManagerListener in two ways. get builds a fresh listener
 * on each call. getInstance builds one shared listener lazily inside the singleton scope and
 * returns it thereafter.
 */
package com.facebook.auth.module;

import com.facebook.auth.viewercontext.impl.ViewerContextManagerImpl$MyListener;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class MyListenerMethodAutoProvider extends AbstractProvider {
    /**
     * Holds the shared listener; volatile so the unlocked null check in getInstance sees a fully
     * published instance.
     */
    private static volatile ViewerContextManagerImpl$MyListener instance;

    @Override
    public final Object get() {
        return createListener();
    }

    private static ViewerContextManagerImpl$MyListener createListener() {
        return LoggedInUserModule.provideViewerContextManagerListener();
    }

    private static ViewerContextManagerImpl$MyListener createSingletonListener() {
        return LoggedInUserModule.provideViewerContextManagerListener();
    }

    public static ViewerContextManagerImpl$MyListener getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (MyListenerMethodAutoProvider.class) {
                // With a null injector and no instance yet, nothing is built and getInstance
                // returns null. A later call that passes an injector can still build it.
                if (instance == null && injector != null) {
                    // The shared instance is created inside the singleton scope, which is left again afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScopeSets = scopeSet.enterSingletonScope();
                    try {
                        // The singleton scope is entered before prepareInjection and the build,
                        // and exited in its own finally, nested inside the scope-set restore, so
                        // both unwind even if construction throws.
                        InjectorThreadStack stack = injector.lookup(SingletonScope.class).enterScope();
                        try {
                            injector.prepareInjection();
                            instance = createSingletonListener();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreScopes(oldScopeSets);
                    }
                }
            }
        }
        return instance;
    }
}
