/*
 * Decides whether push setup runs in the low-priority pass, based on the after-UI gatekeeper, and
 * hands the same decision to PushInitializerAfterUi through shared preferences. updateEnabledState
 * reads the gatekeeper, stores its value under the shared after-UI key, and enables this
 * initializer only when that value is false. When this call is followed by the after-UI one, the
 * two initializers set opposite enabled flags before each defers to the base class. Creation goes
 * through the same lazy, scope-entering singleton getInstance as the after-UI initializer.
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
public class PushInitializerLowPri extends PushInitializer {
    private static final Class<?> logTag = PushInitializerLowPri.class;
    private static volatile PushInitializerLowPri instance;

    private static PushInitializerLowPri createInstance(InjectorLike injector) {
        return new PushInitializerLowPri(
                injector.getInstance(Context.class),
                FbAlarmManagerImpl.getInstance(injector),
                ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
                STATICDI_MULTIBIND_PROVIDER$PushManager.getLazyManagers(injector),
                FbSharedPreferencesImpl.getInstance(injector),
                TriState_PushInitAfterUIGateKeeperGatekeeperAutoProvider.getProvider(injector));
    }

    public static PushInitializerLowPri getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (PushInitializerLowPri.class) {
                // A null injector with no instance yet means null is returned and nothing is
                // cached, so a later call with an injector can still build the instance.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte scopeAwareEnterState = scopeSet.enter();
                    try {
                        SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
                        InjectorThreadStack threadStack = singletonScope.enterScope();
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
    public PushInitializerLowPri(
            Context context,
            FbAlarmManager fbAlarmManager,
            @DefaultExecutorService ExecutorService executorService,
            Lazy<Set<PushManager>> pushManagers,
            FbSharedPreferences fbSharedPreferences,
            @PushInitAfterUIGateKeeper Provider<TriState> delayUiInitGateKeeperProvider) {
        super(context, fbAlarmManager, executorService, pushManagers,
                fbSharedPreferences, delayUiInitGateKeeperProvider);
        // Off until updateEnabledState runs; the constructor does not consult the gatekeeper.
        isEnabled = false;
    }

    @Override
    public final void updateEnabledState() {
        // An unset gatekeeper counts as false. For example, a gatekeeper of yes stores true and
        // leaves this initializer off, while no or unset stores false and turns it on.
        boolean isEnabledForAfterUiInit = gateKeeperProvider.get().asBoolean(false);
        // Committed rather than only edited, so the after-UI initializer's later read of this key
        // sees the value.
        sharedPreferences.edit().putBoolean(initAfterUiPrefKey, isEnabledForAfterUiInit).commit();
        // The low-priority initializer only runs when the after-UI one does not.
        isEnabled = !isEnabledForAfterUiInit;
        BLog.debug(logTag, "IsEnabled %b", isEnabled);
        super.updateEnabledState();
    }
}
