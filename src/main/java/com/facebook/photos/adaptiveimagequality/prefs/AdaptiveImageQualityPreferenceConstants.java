/*
 * Holds the shared-preference keys of the adaptive image quality mode; the class only carries
 * constants and cannot be instantiated.
 */
package com.facebook.photos.adaptiveimagequality.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Keys under which the adaptive image quality mode keeps its state.
 */
public final class AdaptiveImageQualityPreferenceConstants {
  /**
   * Every key below extends this one, so all of them sit under the same prefix beneath the shared
   * root key.
   */
  private static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("adaptive_image_quality/");

  /** The profile the user picked: "adaptive", "alwaysLow", or anything else for steroid mode. */
  public static final PrefKey MODE = PREFIX.extend("mode");
  /** Name of the ConnectionQuality seen at the last connection change. */
  public static final PrefKey LAST_CONNECTION_QUALITY = PREFIX.extend("last_connection_quality");
  /** Set when the connection got slower while the app was in the background. */
  public static final PrefKey USER_OVERRIDE = PREFIX.extend("user_override");
  /** Set once the slow connection notification has been shown. */
  public static final PrefKey NOTIFICATION_SEEN = PREFIX.extend("notification_seen");

  /**
   * Private so that no instance is ever made.
   */
  private AdaptiveImageQualityPreferenceConstants() {
  }
}
