/*
 * Decides once per process which external push services are offered, by checking whether the ADM
 * client class loads. The result is fixed in an immutable list that getServiceTypes returns and
 * isSelected searches; the push managers consult it before they act.
 */
package com.facebook.push.externalcloud;

import com.facebook.inject.InjectorLike;
import com.facebook.push.registration.ServiceType;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Chooses the external push services this device can use: Amazon Device Messaging where the
 * device has its client library.
 */
@Singleton
public class PushServiceSelector {
  private static final String ADM_CLASS_NAME = "com.amazon.device.messaging.ADM";

  private static volatile PushServiceSelector instance;

  private final ImmutableList<ServiceType> serviceTypes;

  public PushServiceSelector(boolean admAvailable) {
    // Example: with the client present the list is [ADM] and isSelected(GCM) is false; without it
    // the list is empty and every isSelected returns false. GCM and FBNS are never added here.
    this.serviceTypes =
        admAvailable ? ImmutableList.of(ServiceType.ADM) : ImmutableList.<ServiceType>of();
  }

  public static PushServiceSelector getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PushServiceSelector.class) {
        // Unlike the other getInstance methods, this one needs nothing from the injector, so a
        // null injector still builds the selector.
        if (instance == null) {
          instance = new PushServiceSelector(isClassAvailable(ADM_CLASS_NAME));
        }
      }
    }
    return instance;
  }

  private static boolean isClassAvailable(String className) {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /** The selected services, in order of preference. */
  public ImmutableList<ServiceType> getServiceTypes() {
    return serviceTypes;
  }

  public boolean isSelected(ServiceType serviceType) {
    return serviceTypes.contains(serviceType);
  }
}
