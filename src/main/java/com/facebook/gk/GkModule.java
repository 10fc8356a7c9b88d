package com.facebook.gk;

import com.facebook.gk.annotations.DeviceIdForGKs;
import com.facebook.inject.AbstractLibraryModule;

public class GkModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // All bindings of this module come from the generated installer.
    installBindings();
  }

  /**
   * Provides the device ID used for Gatekeepers; this module provides an empty string.
   */
  @DeviceIdForGKs
  static String getDeviceId() {
    return "";
  }
}
