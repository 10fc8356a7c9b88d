/*
 * Gives GCM push its own preference folder under the shared root, so the token helpers inherited
 * from PushPrefKeys work for it.
 */
package com.facebook.push.c2dm;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.push.fbpushtoken.PushPrefKeys;

/**
 * Where the state of Google cloud messaging (C2DM/GCM) push is stored, a child of the shared
 * root, as ADMPushPrefKeys keeps its own; its registration id is the service's token.
 */
public class C2DMPushPrefKeys extends PushPrefKeys {
  /**
   * The folder key; REGISTRATION_ID and the inherited getTokenKey both extend it with "token", so
   * they name the same stored value.
   */
  private static final PrefKey PREF_KEY = SharedPrefKeys.ROOT.extend("c2dm/");

  /** The stored GCM registration id. */
  public static final PrefKey REGISTRATION_ID = PREF_KEY.extend("token");

  @Override
  public final PrefKey getPrefKey() {
    return PREF_KEY;
  }
}
