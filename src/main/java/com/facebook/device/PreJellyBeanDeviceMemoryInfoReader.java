/*
 * The same shape as the Jelly Bean reader. The provider from getProvider never uses the injector,
 * and each get() returns a fresh, stateless instance.
 */
package com.facebook.device;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The DeviceMemoryInfoReader that DeviceModule picks before API 16 (Jelly Bean).
 */
public class PreJellyBeanDeviceMemoryInfoReader implements DeviceMemoryInfoReader {
  @Inject
  public PreJellyBeanDeviceMemoryInfoReader() {
  }

  public static Provider<PreJellyBeanDeviceMemoryInfoReader> getProvider(InjectorLike injector) {
    return new Provider<PreJellyBeanDeviceMemoryInfoReader>() {
      @Override
      public PreJellyBeanDeviceMemoryInfoReader get() {
        return new PreJellyBeanDeviceMemoryInfoReader();
      }
    };
  }
}
