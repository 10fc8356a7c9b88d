/*
 * Decides per event whether to log it, from an integer rate stored in shared preferences under a
 * key made of a per-config prefix and the event name. A missing key falls back to the caller's
 * default, and 0 and 1 mean never and always. A larger rate n samples one in n, either by a stable
 * hash of user id and event name or by a random draw. Subclasses supply the config name, the
 * logging policy and the flag provider.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.analytics.service.AnalyticsLoggingPolicy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.user.model.User;

import java.util.Random;

import javax.inject.Provider;

/**
 * Reads the app's analytics config, which the server names and the app keeps in its preferences:
 * for each event, the rate at which it is logged (0 never, 1 always, n one time in n). An event
 * the config doesn't name gets the caller's default. With flexible sampling, a logged-in user is
 * always sampled the same way for an event, so their events aren't logged in fragments.
 */
public abstract class BaseAnalyticsConfig implements AnalyticsConfig {
  private final Provider<User> loggedInUserProvider;
  private final FbSharedPreferences preferences;
  private final PrefKey configPrefix;
  protected final AnalyticsLoggingPolicy loggingPolicy;
  private final Provider<Boolean> flexibleSamplingEnabled;
  private final Random random = new Random();

  protected BaseAnalyticsConfig(
      Provider<User> loggedInUserProvider,
      FbSharedPreferences preferences,
      String configName,
      AnalyticsLoggingPolicy loggingPolicy,
      Provider<Boolean> flexibleSamplingEnabled) {
    this.loggedInUserProvider = loggedInUserProvider;
    this.preferences = preferences;
    this.configPrefix = SharedPrefKeys.ROOT.extend("analytics/config/" + configName + "/");
    this.loggingPolicy = loggingPolicy;
    this.flexibleSamplingEnabled = flexibleSamplingEnabled;
  }

  @Override
  public boolean isInitialized() {
    return preferences.isInitialized();
  }

  @Override
  public boolean shouldLog(String eventName, boolean defaultValue) {
    // -1 marks a missing key, and any negative stored rate is treated the same way.
    int rate = preferences.getInt(configPrefix.extend(eventName), -1);
    if (rate < 0) {
      return defaultValue;
    }
    // Rates 0 and 1 need no sampling.
    if (rate <= 1) {
      return rate == 1;
    }
    User user = loggedInUserProvider.get();
    // Boolean.TRUE.equals treats a null flag as off.
    if (Boolean.TRUE.equals(flexibleSamplingEnabled.get()) && user != null) {
      // Example with rate 10: the same user and event always hash alike, so that user logs that
      // event either every time or never, and about one user in ten logs it. Math.abs is applied
      // after %, so a negative hash still gives a remainder whose zero test works.
      return Math.abs((user.getId() + eventName).hashCode() % rate) == 0;
    }
    // Reached when there is no user or the flag is off: an independent draw on each call, true
    // with probability 1/rate.
    return random.nextInt(rate) == 0;
  }
}
