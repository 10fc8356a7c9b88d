/*
 * Only a static factory lives here. The private constructor prevents instances, and the controller
 * calls the factory once for each mutation it sends.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

/**
 * The mutation that changes a group's settings and reads the group back.
 */
public final class FetchGroupEditSettings {
  private FetchGroupEditSettings() {
  }

  /** Returns a fresh mutation object on every call. */
  public static FetchGroupEditSettings$FBGroupEditSettingsMutationString createFBGroupEditSettingsMutation() {
    return new FetchGroupEditSettings$FBGroupEditSettingsMutationString();
  }
}
