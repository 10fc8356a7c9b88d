/*
 * Defines the preference keys, under the http/ prefix, that internal settings read; each key
 * extends the shared root key.
 */
package com.facebook.http.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * The internal (employee) http settings in the shared preferences.
 */
public final class InternalHttpPrefKeys {
  /**
   * Every key below is derived from this prefix, so changing it moves all of them.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("http/");
  /**
   * SingleMethodRunnerImpl reads this key; the value "sandbox" switches the API host to the
   * WEB_SERVER_SANDBOX value.
   */
  public static final PrefKey WEB_SERVER_TIER = PREFIX.extend("web_server_tier");
  public static final PrefKey WEB_SERVER_SANDBOX = PREFIX.extend("web_server_sandbox");
  public static final PrefKey PHP_PROFILING = PREFIX.extend("php_profiling");
  public static final PrefKey TEAK_PROFILING = PREFIX.extend("teak_profiling");
  public static final PrefKey WIREHOG_PROFILING = PREFIX.extend("wirehog_profiling");

  private InternalHttpPrefKeys() {
  }
}
