/*
 * A plain, stateless implementation. getProvider ignores the injector and returns a provider whose
 * every get() builds a new instance, so no two callers share one.
 */
package com.facebook.device;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The DeviceMemoryInfoReader that DeviceModule picks on API 16 (Jelly Bean) and later.
 */
public class JellyBeanOrHigherDeviceMemoryInfoReader implements DeviceMemoryInfoReader {
  @Inject
  public JellyBeanOrHigherDeviceMemoryInfoReader() {
  }

  public static Provider<JellyBeanOrHigherDeviceMemoryInfoReader> getProvider(InjectorLike injector) {
    return new Provider<JellyBeanOrHigherDeviceMemoryInfoReader>() {
      @Override
      public JellyBeanOrHigherDeviceMemoryInfoReader get() {
        return new JellyBeanOrHigherDeviceMemoryInfoReader();
      }
    };
  }
}
