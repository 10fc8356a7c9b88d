/*
 * Decides whether push setup runs in the after-UI pass by reading a one-shot flag from shared
 * preferences, then hands off to the base initializer. The flag is written by
 * PushInitializerLowPri.updateEnabledState from the gatekeeper, so that call must happen first for
 * this one to see true. Reading the flag also removes it, so a second read without a fresh write
 * gives false. A single instance is built lazily through getInstance inside the injector's
 * singleton scope.
 */
package com.facebook.push;

import android.content.Context;

import com.facebook.common.alarm.FbAlarmManager;
import com.facebook.common.alarm.FbAlarmManagerImpl;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class PushInitializerAfterUi extends PushInitializer {
    private static final Class<?> logTag = PushInitializerAfterUi.class;
    private static volatile PushInitializerAfterUi instance;

    private static PushInitializerAfterUi createInstance(InjectorLike injector) {
        return new PushInitializerAfterUi(
                injector.getInstance(Context.class),
                FbAlarmManagerImpl.getInstance(injector),
                ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
                STATICDI_MULTIBIND_PROVIDER$PushManager.getLazyManagers(injector),
                FbSharedPreferencesImpl.getInstance(injector),
                TriState_PushInitAfterUIGateKeeperGatekeeperAutoProvider.getProvider(injector));
    }

    /**
     * Double-checked lazy creation: the volatile field lets the unlocked first check see a fully
     * built instance, and the second check under the class lock stops two threads from both
     * building one. With a null injector and no instance yet it returns null.
     */
    public static PushInitializerAfterUi getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PushInitializerAfterUi.class) {
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte scopeAwareEnterState = scopeSet.enter();
                    try {
                        SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
                        InjectorThreadStack threadStack = singletonScope.enterScope();
                        // The nested finally blocks restore the singleton scope and scope-set
                        // state even if construction throws; instance then stays null and a later
                        // call tries again.
                        try {
                            instance = createInstance(injector.getScopeAwareInjector());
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
    public PushInitializerAfterUi(
            Context context,
            FbAlarmManager fbAlarmManager,
            @DefaultExecutorService ExecutorService executorService,
            Lazy<Set<PushManager>> pushManagers,
            FbSharedPreferences fbSharedPreferences,
            @PushInitAfterUIGateKeeper Provider<TriState> delayUiInitGateKeeperProvider) {
        super(context, fbAlarmManager, executorService, pushManagers,
                fbSharedPreferences, delayUiInitGateKeeperProvider);
        // Disabled until updateEnabledState reads the stored flag.
        isEnabled = false;
    }

    @Override
    public final void updateEnabledState() {
        // Default false: with no stored flag, for example before the low-priority pass has written
        // one, this initializer stays off.
        isEnabled = sharedPreferences.getBoolean(initAfterUiPrefKey, false);
        sharedPreferences.edit().remove(initAfterUiPrefKey).commit();
        BLog.debug(logTag, "IsEnabled %b", isEnabled);
        super.updateEnabledState();
    }
}
