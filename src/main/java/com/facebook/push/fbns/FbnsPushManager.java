/*
 * Push manager for the FBNS service type; each action first checks PushServiceSelector for FBNS.
 * register and checkRegistration only write a log line. unregister passes the FBNS type to
 * FacebookPushServerRegistrar, which is resolved lazily so it is built only when an unregister
 * actually runs. One instance is shared through getInstance.
 */
package com.facebook.push.fbns;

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
 * Stand-in push manager for Facebook's own notification service (FBNS). The client of that service
 * is not part of this build and PushServiceSelector never selects FBNS, so this manager answers for
 * its service type, reports a registration request as unavailable, and forgets a stored token on
 * unregister. Every method does nothing unless the selector has picked FBNS.
 */
@Singleton
public class FbnsPushManager implements PushManager {
    private static final Class<?> logTag = FbnsPushManager.class;
    /**
     * Volatile so that a thread skipping the lock in getInstance still sees a fully constructed
     * manager.
     */
    private static volatile FbnsPushManager instance;

    private final Lazy<FacebookPushServerRegistrar> serverRegistrarLazy;
    private final PushServiceSelector serviceSelector;

    /** Built once under the class lock; a null injector only returns an existing instance. */
    public static FbnsPushManager getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (FbnsPushManager.class) {
                // With a null injector and no instance yet, nothing is built and getInstance
                // returns null.
                if (instance == null && injector != null) {
                    instance = new FbnsPushManager(
                            FacebookPushServerRegistrar.getLazy(injector),
                            PushServiceSelector.getInstance(injector));
                }
            }
        }
        return instance;
    }

    @Inject
    public FbnsPushManager(Lazy<FacebookPushServerRegistrar> serverRegistrarLazy, PushServiceSelector serviceSelector) {
        this.serverRegistrarLazy = serverRegistrarLazy;
        this.serviceSelector = serviceSelector;
    }

    @Override
    public final ServiceType getServiceType() {
        return ServiceType.FBNS;
    }

    /**
     * The selector's list is immutable, so repeated checks on one selector always give the same
     * answer.
     */
    private boolean isServiceEnabled() {
        return serviceSelector.isSelected(ServiceType.FBNS);
    }

    @Override
    public final void register() {
        if (isServiceEnabled()) {
            BLog.info(logTag, "FBNS push client is not available; not registered");
        }
    }

    @Override
    public final void checkRegistration() {
        if (isServiceEnabled()) {
            BLog.info(logTag, "FBNS push client is not available; registration not checked");
        }
    }

    @Override
    public final void unregister() {
        if (isServiceEnabled()) {
            // The registrar is resolved only when FBNS is selected, so this manager does nothing
            // at all on devices where the selector leaves FBNS out.
            serverRegistrarLazy.get().unregister(ServiceType.FBNS);
        }
    }
}
