/*
 * Push manager for the GCM service type; each action first asks PushServiceSelector whether GCM is
 * selected. register and checkRegistration only log. unregister passes the GCM type to
 * FacebookPushServerRegistrar, which is fetched lazily so it is built only when an unregister
 * actually runs. One instance is shared through getInstance.
 */
package com.facebook.push.c2dm;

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
 * Stand-in push manager for Google's cloud messaging (C2DM/GCM). Google's messaging client is not
 * part of this build and PushServiceSelector never selects GCM, so this manager answers for its
 * service type, reports a registration request as unavailable, and forgets a stored token on
 * unregister. Every method does nothing unless the selector has picked GCM.
 */
@Singleton
public class C2dmPushManager implements PushManager {
  private static final Class<?> logTag = C2dmPushManager.class;
  /**
   * Volatile so that the unlocked first check in getInstance sees a fully built manager.
   */
  private static volatile C2dmPushManager instance;

  private final Lazy<FacebookPushServerRegistrar> serverRegistrarLazy;
  private final PushServiceSelector serviceSelector;

  /** Built once under the class lock; a null injector only returns an existing instance. */
  public static C2dmPushManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (C2dmPushManager.class) {
        // A null injector before the first build leaves instance null, so getInstance returns null
        // until some caller passes an injector.
        if (instance == null && injector != null) {
          instance = new C2dmPushManager(
              FacebookPushServerRegistrar.getLazy(injector),
              PushServiceSelector.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public C2dmPushManager(Lazy<FacebookPushServerRegistrar> serverRegistrarLazy, PushServiceSelector serviceSelector) {
    this.serverRegistrarLazy = serverRegistrarLazy;
    this.serviceSelector = serviceSelector;
  }

  @Override
  public final ServiceType getServiceType() {
    return ServiceType.GCM;
  }

  /**
   * Asked on every call, but the selector's list is immutable, so the answer stays the same for
   * the life of that selector.
   */
  private boolean isServiceEnabled() {
    return serviceSelector.isSelected(ServiceType.GCM);
  }

  @Override
  public final void register() {
    if (isServiceEnabled()) {
      BLog.info(logTag, "GCM push client is not available; not registered");
    }
  }

  @Override
  public final void checkRegistration() {
    if (isServiceEnabled()) {
      BLog.info(logTag, "GCM push client is not available; registration not checked");
    }
  }

  @Override
  public final void unregister() {
    if (isServiceEnabled()) {
      // The registrar is resolved only here, so a manager whose service is never selected never
      // builds it.
      serverRegistrarLazy.get().unregister(ServiceType.GCM);
    }
  }
}
