/*
 * Holds one shared key, the places/ folder under the root, for place preference keys to extend;
 * the private constructor prevents instances.
 */
package com.facebook.places.common;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * The preference folder that the places screens keep their state under.
 */
public final class PlacesPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("places/");

  private PlacesPrefKeys() {
  }
}
