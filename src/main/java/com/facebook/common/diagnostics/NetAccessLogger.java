/*
 * Holds the preference key for network access logging, built under the shared root, and an
 * FbSharedPreferences handle, exposed through a lazily built static instance.
 */
package com.facebook.common.diagnostics;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class NetAccessLogger {
    public static final PrefKey NET_ACCESS_LOG_KEY = SharedPrefKeys.ROOT.extend("fb_log_net_access");

    private final FbSharedPreferences prefs;

    private volatile static NetAccessLogger instance;

    private static NetAccessLogger createInstance(InjectorLike injector) {
        return new NetAccessLogger((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector));
    }

    @Inject
    public NetAccessLogger(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Double-checked locking on the volatile field builds the instance once; later calls return it
     * without locking and ignore the injector argument. A null injector before first creation
     * returns null.
     */
    public static NetAccessLogger getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (NetAccessLogger.class) {
                if (instance == null && injector != null) {
                    // The scope set and singleton scope are entered so dependencies resolve as
                    // singletons, and both are restored in finally blocks even if construction
                    // throws.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack =
                            injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.exit(savedScope);
                    }
                }
            }
        }
        return instance;
    }

}
