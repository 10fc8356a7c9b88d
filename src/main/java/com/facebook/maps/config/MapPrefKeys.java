/*
 * Constants only: every key extends PREFIX, which in turn extends the shared preference root.
 */
package com.facebook.maps.config;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Preference keys of the maps, all under "maps/".
 */
public final class MapPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("maps/");
  /** The static map host last fetched from the server and when it expires, as JSON. */
  public static final PrefKey STATIC_MAP_HOST_INFO = PREFIX.extend("static_map_host_info");

  /**
   * Private, so the holder is never instantiated.
   */
  private MapPrefKeys() {
  }
}
