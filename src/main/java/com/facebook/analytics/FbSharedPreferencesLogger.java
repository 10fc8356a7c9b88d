/*
 * Once init has run, listens for changes to three group preference keys and reports each change as
 * a shared_pref_changed event carrying the key and its new value as strings. The singleton is
 * built lazily from the preference store and the default analytics logger. init must be called
 * before any change is logged.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.init.INeedInit;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.collect.ImmutableSet;

import javax.inject.Singleton;

/**
 * Logs a change of one of the user's settings (its key and new value) to analytics once the app
 * has started.
 */
@Singleton
public class FbSharedPreferencesLogger
    implements INeedInit, FbSharedPreferences$OnSharedPreferenceChangeListener {
  /**
   * Only these keys are watched; a key added here has its changes logged too.
   */
  static final ImmutableSet<PrefKey> LOGGED_KEYS = ImmutableSet.of(
      GroupsPrefKeys.IN_APP_SOUNDS,
      GroupsPrefKeys.SHOW_ALL_NOTIFICATIONS,
      GroupsPrefKeys.NOTIFICATIONS_DISABLED_UNTIL);

  private static volatile FbSharedPreferencesLogger sInstance;

  private final FbSharedPreferences preferences;
  private final AnalyticsLogger analyticsLogger;

  /**
   * Package-private; outside the package, the instance comes from getInstance.
   */
  FbSharedPreferencesLogger(FbSharedPreferences preferences, AnalyticsLogger analyticsLogger) {
    this.preferences = preferences;
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Unlike the other singletons here, this one is built without entering the singleton scope and
   * does not check the injector for null.
   */
  public static FbSharedPreferencesLogger getInstance(InjectorLike injector) {
    if (sInstance == null) {
      synchronized (FbSharedPreferencesLogger.class) {
        if (sInstance == null) {
          sInstance = new FbSharedPreferencesLogger(
              FbSharedPreferencesImpl.getInstance(injector), DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return sInstance;
  }

  @Override
  public final void init() {
    // Registration happens here and not in the constructor, so nothing is logged until init is
    // called.
    preferences.registerOnSharedPreferenceChangeListener(LOGGED_KEYS, this);
  }

  @Override
  public final void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey key) {
    // Reads the value from the preferences passed to the callback, not from the field.
    // String.valueOf turns a null value into the text "null".
    analyticsLogger.reportEvent(new HoneyClientEvent("shared_pref_changed")
        .addParameter("key", key.toString())
        .addParameter("value", String.valueOf(preferences.getObject(key))));
  }
}
