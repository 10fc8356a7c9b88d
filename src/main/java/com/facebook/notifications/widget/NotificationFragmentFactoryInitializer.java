/*
 * Singleton initializer that supplies the notifications fragment factory. getFragmentFactories
 * returns a one-element immutable list holding a newly made NotificationsFragmentFactory on each
 * call. getInstance lazily creates the single initializer under double-checked locking, inside the
 * injector's singleton scope. It clears the thread's scopes first and restores them in a finally
 * block, even if creation throws.
 */
package com.facebook.notifications.widget;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationFragmentFactoryInitializer implements IFragmentFactoryInitializer {
    /**
     * Volatile so the unsynchronized null check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile NotificationFragmentFactoryInitializer sInstance;

    private static NotificationFragmentFactoryInitializer create() {
        return new NotificationFragmentFactoryInitializer();
    }

    @Inject
    public NotificationFragmentFactoryInitializer() {
    }

    public final ImmutableCollection<? extends IFragmentFactory> getFragmentFactories() {
        return ImmutableList.of(new NotificationFragmentFactoryInitializer$NotificationsFragmentFactory());
    }

    /**
     * Returns null while nothing is built and the injector is null. After creation, the argument
     * is ignored.
     */
    public static NotificationFragmentFactoryInitializer getInstance(@Nullable InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NotificationFragmentFactoryInitializer.class) {
                if (sInstance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte previousScopes = scopeSet.clearScopes();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            // The result is discarded; create takes no dependencies.
                            injector.getApplicationInjector();
                            sInstance = create();
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreScopes(previousScopes);
                    }
                }
            }
        }
        return sInstance;
    }
}
