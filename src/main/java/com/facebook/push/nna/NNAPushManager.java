/*
 * Answers for ServiceType.NNA and checks PushServiceSelector on each call, so every operation is
 * skipped unless NNA is the selected service. When it is selected, register and checkRegistration
 * only log, and unregister hands NNA to the registrar's unregister. The registrar is resolved
 * lazily, only when unregister needs it.
 */
package com.facebook.push.nna;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.push.PushManager;
import com.facebook.push.externalcloud.PushServiceSelector;
import com.facebook.push.registration.FacebookPushServerRegistrar;
import com.facebook.push.registration.ServiceType;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in push manager for the Nokia Notification API (NNA). The client of that service is not
 * part of this build and PushServiceSelector never selects NNA, so this manager answers for its
 * service type, reports a registration request as unavailable, and forgets a stored token on
 * unregister. Every method does nothing unless the selector has picked NNA.
 */
@Singleton
public class NNAPushManager implements PushManager {
    /**
     * Log tag for the BLog lines below.
     */
    private static final Class<?> logTag = NNAPushManager.class;
    /**
     * Volatile for the unlocked first check in getInstance.
     */
    private static volatile NNAPushManager instance;

    /**
     * Lazy, so the registrar is only fetched when unregister actually runs with NNA selected.
     */
    private final Lazy<FacebookPushServerRegistrar> serverRegistrarLazy;
    private final PushServiceSelector serviceSelector;

    /** Built once under the class lock; a null injector only returns an existing instance. */
    public static NNAPushManager getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (NNAPushManager.class) {
                if (instance == null && injector != null) {
                    // Both dependencies are resolved from the injector without entering a
                    // singleton scope.
                    instance = new NNAPushManager(
                            FacebookPushServerRegistrar.getLazy(injector),
                            PushServiceSelector.getInstance(injector));
                }
            }
        }
        return instance;
    }

    @Inject
    public NNAPushManager(Lazy<FacebookPushServerRegistrar> serverRegistrarLazy, PushServiceSelector serviceSelector) {
        this.serverRegistrarLazy = serverRegistrarLazy;
        this.serviceSelector = serviceSelector;
    }

    @Override
    public final ServiceType getServiceType() {
        return ServiceType.NNA;
    }

    /**
     * Asked on every call, so a later change of the selected service takes effect without a new
     * manager.
     */
    private boolean isServiceEnabled() {
        return serviceSelector.isSelected(ServiceType.NNA);
    }

    @Override
    public final void register() {
        if (isServiceEnabled()) {
            // Only logged; no registration request is made and nothing is stored.
            BLog.info(logTag, "NNA push client is not available; not registered");
        }
    }

    @Override
    public final void checkRegistration() {
        if (isServiceEnabled()) {
            BLog.info(logTag, "NNA push client is not available; registration not checked");
        }
    }

    @Override
    public final void unregister() {
        if (isServiceEnabled()) {
            // Resolves the registrar on first use and asks it to unregister NNA.
            serverRegistrarLazy.get().unregister(ServiceType.NNA);
        }
    }
}
