/*
 * Drives ADM push registration, acting only while the push service selector has ADM chosen;
 * otherwise every call is a no-op. register and checkRegistration both go through the ADM
 * registrar, passing true and false respectively, while unregister goes to the server registrar
 * for the ADM type. The registrars are held lazily and fetched only inside the selected branches.
 * A single instance is built through getInstance and placed in the push manager set.
 */
package com.facebook.push.adm;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.PushManager;
import com.facebook.push.externalcloud.PushServiceSelector;
import com.facebook.push.registration.FacebookPushServerRegistrar;
import com.facebook.push.registration.ServiceType;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ADMPushManager implements PushManager {
    private static final Class<?> logTag = ADMPushManager.class;
    private static volatile ADMPushManager instance;

    private final Lazy<ADMRegistrar> registrarLazy;
    private final Lazy<FacebookPushServerRegistrar> serverRegistrarLazy;
    private final Provider<String> userIdProvider;
    /**
     * Consulted on every call rather than once, so if the selected service changes, the next call
     * follows the new selection.
     */
    private final PushServiceSelector serviceSelector;

    private static ADMPushManager createInstance(InjectorLike injector) {
        return new ADMPushManager(
                ADMRegistrar.getLazy(injector),
                FacebookPushServerRegistrar.getLazy(injector),
                String_LoggedInUserIdMethodAutoProvider.getProvider(injector),
                PushServiceSelector.getInstance(injector));
    }

    /**
     * Same lazy singleton pattern as the other managers: a null injector with no instance yields
     * null, and construction runs inside the singleton scope with the scope state restored in
     * finally blocks.
     */
    public static ADMPushManager getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (ADMPushManager.class) {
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
    public ADMPushManager(
            Lazy<ADMRegistrar> registrarLazy,
            Lazy<FacebookPushServerRegistrar> serverRegistrarLazy,
            @LoggedInUserId Provider<String> userIdProvider,
            PushServiceSelector serviceSelector) {
        this.registrarLazy = registrarLazy;
        this.serverRegistrarLazy = serverRegistrarLazy;
        this.userIdProvider = userIdProvider;
        this.serviceSelector = serviceSelector;
    }

    @Override
    public final ServiceType getServiceType() {
        return ServiceType.ADM;
    }

    private boolean isServiceEnabled() {
        return serviceSelector.isSelected(ServiceType.ADM);
    }

    @Override
    public final void register() {
        if (isServiceEnabled()) {
            BLog.debug(logTag, "registering for ADM push notification");
            // Unlike checkRegistration, this does not require a logged-in user.
            registrarLazy.get().register(true);
        }
    }

    @Override
    public final void checkRegistration() {
        if (isServiceEnabled()) {
            // An empty logged-in user id means no one is signed in, so the check is skipped and
            // only logged.
            if (StringUtil.isEmpty((CharSequence) userIdProvider.get())) {
                BLog.debug(logTag, "check ADM registration no logged-in");
            } else {
                BLog.debug(logTag, "checking ADM registration status");
                registrarLazy.get().register(false);
            }
        }
    }

    @Override
    public final void unregister() {
        if (isServiceEnabled()) {
            BLog.debug(logTag, "unregistering from ADM push notifications");
            // Unregistering is done against the push server for the ADM type; the ADM registrar is
            // not called here.
            serverRegistrarLazy.get().unregister(ServiceType.ADM);
        }
    }
}
