/*
 * Holds the device-related preference keys under a "device/" prefix below the shared root. A
 * private constructor keeps the class from being instantiated.
 */
package com.facebook.device;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * The device-related settings in the shared preferences.
 */
public final class DevicePrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("device/");
  /** When set, DeviceConditionHelper reports wifi as off, so background work waits. */
  public static final PrefKey BACKGROUND_USAGE_ENABLED = PREFIX.extend("background_usage_enabled");

  private DevicePrefKeys() {
  }
}
