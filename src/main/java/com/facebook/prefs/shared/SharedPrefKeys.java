/*
 * Holder class with no instances, for the shared root PrefKey.
 */
package com.facebook.prefs.shared;

public final class SharedPrefKeys {
  /**
   * The root that every preference key extends.
   */
  public static final PrefKey ROOT = new PrefKey("/");

  private SharedPrefKeys() {
  }
}
