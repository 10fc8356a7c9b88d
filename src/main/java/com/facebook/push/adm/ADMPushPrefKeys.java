/*
 * Provides the preference key root for ADM push settings, the path "adm/" extended from the shared
 * root key, to code written against PushPrefKeys. Every instance returns the same static key, so
 * the singleton built by getInstance and any other instance are interchangeable.
 */
package com.facebook.push.adm;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.push.fbpushtoken.PushPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ADMPushPrefKeys extends PushPrefKeys {
    /**
     * Static, so it is built once when the class loads and is shared; changing the string changes
     * the key every caller gets back.
     */
    private static final PrefKey prefKey =
            SharedPrefKeys.ROOT.extend("adm/");
    private static volatile ADMPushPrefKeys instance;

    /**
     * Returns null if called with a null injector before any instance exists; the lock and second
     * null check keep it to one instance across threads.
     */
    public static ADMPushPrefKeys getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (ADMPushPrefKeys.class) {
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte scopeAwareEnterState = scopeSet.enter();
                    try {
                        SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
                        InjectorThreadStack threadStack = singletonScope.enterScope();
                        try {
                            injector.getScopeAwareInjector();
                            instance = newInstance();
                        } finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    } finally {
                        scopeSet.restore(scopeAwareEnterState);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public ADMPushPrefKeys() {
    }

    private static ADMPushPrefKeys newInstance() {
        return new ADMPushPrefKeys();
    }

    @Override
    public final PrefKey getPrefKey() {
        return prefKey;
    }

    public static Provider<ADMPushPrefKeys> getProvider(InjectorLike injector) {
        return new Provider_ADMPushPrefKeys__com_facebook_push_adm_ADMPushPrefKeys__INJECTED_BY_TemplateInjector(injector);
    }
}
