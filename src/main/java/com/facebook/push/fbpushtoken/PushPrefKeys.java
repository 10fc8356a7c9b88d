/*
 * Base for per-service key holders: a subclass names its folder and inherits the token key under
 * that folder.
 */
package com.facebook.push.fbpushtoken;

import com.facebook.prefs.shared.PrefKey;

/**
 * The preference folder of one push service; its token and registration state are stored under it.
 */
public abstract class PushPrefKeys {

  public abstract PrefKey getPrefKey();

  /** The key of the service's registration token. */
  public final PrefKey getTokenKey() {
    return getPrefKey().extend("token");
  }
}
