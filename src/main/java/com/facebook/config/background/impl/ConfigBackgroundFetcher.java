/*
 * Turns configuration components into one server batch and remembers, per component class, when
 * each one last succeeded. Both entry points feed fetch. init passes the fixed list and lets each
 * component's interval decide, while runBlockingFetch passes the lazily built blocking set and
 * takes all of it. fetch maps each chosen batch component to its pref key and runs the batch. It
 * then writes the request's start time for every success in a single commit, and failures keep
 * their old time.
 */
package com.facebook.config.background.impl;

import com.facebook.common.init.INeedInit;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.config.background.ConfigurationComponent;
import com.facebook.config.background.STATICDI_MULTIBIND_PROVIDER$ConfigurationComponent__com_facebook_config_background_RequiresBlockingRefresh;
import com.facebook.config.background.blockstartup.BlockingConfigFetchCoordinator;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.gk.GkConfigurationComponent;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.http.protocol.BatchComponent;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.maps.config.MapConfigConfigurationComponent;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$Editor;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.push.mqtt.config.MqttConfigurationComponent;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Fetches the app's configuration components in one batch: after the UI has loaded, each one whose
 * refresh interval has passed since its last successful fetch; and, when the start screen asks for
 * it, the blocking fetch of the components that the app cannot start without.
 */
@Singleton
public class ConfigBackgroundFetcher implements INeedInit {
  /** Under it, per component class, the time of its last successful fetch. */
  static final PrefKey LAST_FETCH_PREFIX = SharedPrefKeys.ROOT.extend("config/background/last_fetch/");

  /**
   * Volatile, so the double-checked lock in getInstance hands other threads only a fully built
   * fetcher.
   */
  private static volatile ConfigBackgroundFetcher instance;

  /**
   * Fixed order from getInstance: GkConfigurationComponent, then MqttConfigurationComponent, then
   * MapConfigConfigurationComponent; the batch keeps this order.
   */
  private final List<ConfigurationComponent> components;
  /**
   * Resolved only when runBlockingFetch first calls get, so building the fetcher does not build
   * the blocking set.
   */
  private final Lazy<Set<ConfigurationComponent>> blockingComponents;
  private final ApiMethodRunner methodRunner;
  private final FbSharedPreferences prefs;
  private final Clock clock;

  ConfigBackgroundFetcher(List<ConfigurationComponent> components,
      Lazy<Set<ConfigurationComponent>> blockingComponents, ApiMethodRunner methodRunner,
      FbSharedPreferences prefs, Clock clock) {
    this.components = components;
    this.blockingComponents = blockingComponents;
    this.methodRunner = methodRunner;
    this.prefs = prefs;
    this.clock = clock;
  }

  public static ConfigBackgroundFetcher getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ConfigBackgroundFetcher.class) {
        if (instance == null) {
          // Every dependency is taken from the application injector rather than the injector
          // passed in.
          InjectorLike application = injector.getApplicationInjector();
          instance = new ConfigBackgroundFetcher(
              ImmutableList.<ConfigurationComponent>of(
                  GkConfigurationComponent.getInstance(application),
                  MqttConfigurationComponent.getInstance(application),
                  MapConfigConfigurationComponent.getInstance(application)),
              STATICDI_MULTIBIND_PROVIDER$ConfigurationComponent__com_facebook_config_background_RequiresBlockingRefresh.getLazyComponents(application),
              ApiMethodRunnerImpl.getInstance(application),
              FbSharedPreferencesImpl.getInstance(application),
              SystemClockMethodAutoProvider.getInstance(application));
        }
      }
    }
    return instance;
  }

  /** The after-UI start: the components that are due. */
  @Override
  public final void init() {
    // Before shared prefs are initialized, nothing is fetched and no time is stored, so the
    // components that are due stay due.
    if (prefs.isInitialized()) {
      fetch(components, false);
    }
  }

  /**
   * The fetch that BlockStartupForConfigFetchListener asked for: every component that requires a
   * blocking refresh, now. Runs off the UI thread; the caller then marks the fetch done.
   */
  public final void runBlockingFetch() {
    // Ignores the intervals, and its successes update the same last-fetch keys, so an init that
    // follows within a component's interval skips a component of the same class.
    fetch(blockingComponents.get(), true);
  }

  /** Runs the components (all, or only those due) as one batch. */
  private synchronized void fetch(
      Iterable<ConfigurationComponent> candidates, boolean all) {
    // One timestamp per batch, taken before the request, is what gets stored, so the next interval
    // counts from the start of this fetch.
    long now = clock.now();
    // Keeps the order of the candidates; a later component that returns an equal BatchComponent
    // replaces the earlier one's pref key instead of adding a request.
    Map<BatchComponent, PrefKey> batch = new LinkedHashMap<BatchComponent, PrefKey>();
    for (ConfigurationComponent component : candidates) {
      // Keyed by class name, so two instances of the same class share one timestamp.
      PrefKey lastFetch = LAST_FETCH_PREFIX.extend(component.getClass().getName());
      // A key never written reads as 0, so a new component is due at once. For example, an
      // interval of 3600000 ms with the last fetch at 1000000 and now at 4000000 gives 3000000 <
      // 3600000, so the component is not due.
      if (all || now - prefs.getLong(lastFetch, 0) >= component.getRefreshIntervalMs()) {
        batch.put(component.getBatchComponent(), lastFetch);
      }
    }
    // All chosen components go out as one request, and each result is looked up by its batch
    // component's name.
    Map<String, OperationResult> results = new BatchOperation(methodRunner).runComponents(batch.keySet());
    FbSharedPreferences$Editor editor = prefs.edit();
    for (Map.Entry<BatchComponent, PrefKey> entry : batch.entrySet()) {
      // Only successful components get the new time; a failed one keeps its old time and is due
      // again at the next fetch.
      if (results.get(entry.getKey().getName()).isSuccess()) {
        editor.putLong(entry.getValue(), now);
      }
    }
    // One commit for the whole batch, made after every result has been read.
    editor.commit();
  }
}
