/*
 * Static helpers that read the web tier from the internal HTTP prefs on each call and put the
 * matching domain into the caller's format string. Nothing is cached, so a tier change applies to
 * the next URL built.
 */
package com.facebook.config.server;

import android.content.Context;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

/**
 * Web URLs on the server tier chosen in the internal settings: the default domain, the "latest"
 * tier, or a named sandbox.
 */
public final class NetworkLogUrl {
  private static final String DOMAIN = "facebook.com";

  private NetworkLogUrl() {
  }

  /**
   * Puts the tier's domain into format's %s, e.g. "https://m.%s/" gives "https://m.facebook.com/".
   */
  public static String formatUrl(Context context, String format) {
    return String.format(format, getDomain(context));
  }

  private static String getDomain(Context context) {
    FbSharedPreferences prefs = FbSharedPreferencesImpl.getInstance(FbInjector.get(context));
    // Before prefs are initialized the plain DOMAIN is used, whatever tier is saved.
    if (!prefs.isInitialized()) {
      return DOMAIN;
    }
    // An unset tier reads as "default", which matches neither branch below and so gives DOMAIN.
    String tier = prefs.getString(InternalHttpPrefKeys.WEB_SERVER_TIER, "default");
    if ("latest".equals(tier)) {
      return "latest." + DOMAIN;
    }
    String sandbox = prefs.getString(InternalHttpPrefKeys.WEB_SERVER_SANDBOX, null);
    // The sandbox name is used only with tier "sandbox" and a name that is not blank. It is
    // trimmed, so " abc " gives "abc." plus DOMAIN, and a blank name falls back to DOMAIN.
    if ("sandbox".equals(tier) && sandbox != null && !sandbox.trim().isEmpty()) {
      return sandbox.trim() + "." + DOMAIN;
    }
    return DOMAIN;
  }
}
