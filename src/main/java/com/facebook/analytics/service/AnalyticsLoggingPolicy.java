/*
 * Looks up each marker's sampling rate in shared preferences under a key of its own; the singleton
 * is built once from the application injector.
 */
package com.facebook.analytics.service;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The sampling rates of logged events, as the fetched analytics config stores them: one rate per
 * marker, 1 logging every event and n one in n.
 */
@Singleton
public class AnalyticsLoggingPolicy {
  static final PrefKey SAMPLING_PREFIX = SharedPrefKeys.ROOT.extend("analytics/sampling/");

  private static volatile AnalyticsLoggingPolicy instance;
  private final FbSharedPreferences preferences;

  @Inject
  public AnalyticsLoggingPolicy(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * The stored rate of the marker, or -1 when the config holds none.
   */
  public final int getSampleRate(short marker, short qplId) {
    // Both shorts print in decimal, so marker 3 and qplId 7 read the key analytics/sampling/3_7
    // under the root; a missing key falls back to -1.
    return this.preferences.getInt(SAMPLING_PREFIX.extend(marker + "_" + qplId), -1);
  }

  /**
   * Returns null while no instance exists and the injector is null; once an instance is built,
   * later calls ignore the injector.
   */
  public static AnalyticsLoggingPolicy getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AnalyticsLoggingPolicy.class) {
        if (instance == null && injector != null) {
          instance = new AnalyticsLoggingPolicy(FbSharedPreferencesImpl.getInstance(injector.getApplicationInjector()));
        }
      }
    }
    return instance;
  }
}
