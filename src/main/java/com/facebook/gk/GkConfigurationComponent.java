/*
 * Keeps gatekeeper values in shared preferences current by taking part in a batched configuration
 * request, refreshed at an interval of one hour. isBlockingRefreshRequired reports whether any
 * gatekeeper still lacks a stored value, and remembers the answer. The inner batch component
 * fetches values for the names from both provider sets, writes each returned value and the device
 * ID through one preferences editor, mirrors the values in an in-memory cache, and records counts
 * to the analytics counters. The cache and the blocking state are plain fields shared between the
 * outer object and its batch component.
 */
package com.facebook.gk;

import android.util.Pair;

import com.facebook.analytics.counter.GenericAnalyticsCounters;
import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.util.TriState;
import com.facebook.config.background.AbstractConfigurationAndLoginComponent;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.groups.treehouse.app.GroupsAnalyticsConfig;
import com.facebook.http.protocol.AbstractBatchComponent;
import com.facebook.http.protocol.BatchComponent;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$Editor;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

import java.util.LinkedHashMap;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Component for batching GK data fetches.
 */

@Singleton
public class GkConfigurationComponent extends AbstractConfigurationAndLoginComponent {

  // constants for batch operation
  private static final long TIME_BEFORE_REFRESH_MS = 1000 * 60 * 60; // 1 hour

  /**
   * Set once by getInstance under the class lock; volatile so the unsynchronized null check sees a
   * fully built object.
   */
  private static volatile GkConfigurationComponent instance;

  private static final Class<?> logTag = GkConfigurationComponent.class;

  final FbSharedPreferences prefs;
  final Set<GatekeeperSetProvider> providers;
  final Set<GatekeeperSetProvider> errorReportProviders;
  final FbErrorReporter errorReporter;
  final GenericAnalyticsCounters analyticsCounters;
  final AnalyticsConfig analyticsConfig;
  /**
   * Lazy, so the fetch method is resolved on the first batch operation, not at construction.
   */
  final Lazy<FetchMobileGatekeepersMethod> fetchMethod;

  /** The result of {@link #needsBlockingRefresh} */
  TriState blockingRefreshState = TriState.UNSET;

  /** Maps gatekeeper identifier to state */
  LinkedHashMap<String, Boolean> cache;

  @Inject
  public GkConfigurationComponent(
      FbSharedPreferences prefs,
      Set<GatekeeperSetProvider> providers,
      @GksForErrorReport Set<GatekeeperSetProvider> errorReportProviders,
      final FbErrorReporter errorReporter,
      GenericAnalyticsCounters analyticsCounters,
      AnalyticsConfig analyticsConfig,
      Lazy<FetchMobileGatekeepersMethod> fetchMethod) {
    this.prefs = prefs;
    this.providers = providers;
    this.errorReportProviders = errorReportProviders;
    this.errorReporter = errorReporter;
    this.analyticsCounters = analyticsCounters;
    this.analyticsConfig = analyticsConfig;
    this.fetchMethod = fetchMethod;
  }

  @Override
  public final long getRefreshIntervalMs() {
    return TIME_BEFORE_REFRESH_MS;
  }

  @Override
  public final BatchComponent getBatchComponent() {
    BLog.debug(logTag, "getBatchComponent");
    return new MyBatchComponent();
  }

  /**
   * @return true if any gatekeeper has no stored value, e.g. when nothing was fetched from the
   * server yet.
   */
  final boolean needsBlockingRefresh() {
    // Only the regular providers are checked, not the error-report set; with no names at all the
    // loop never runs and the answer is false.
    for (String gk : GatekeeperProviderUtil.collectGatekeepers(providers)) {
      if (!prefs.contains(GkPrefKeys.forGatekeeper(gk))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean isBlockingRefreshRequired() {
    // Computed on the first call only; after that the stored YES or NO is returned without reading
    // preferences again.
    if (!blockingRefreshState.isSet()) {
      blockingRefreshState = TriState.valueOf(needsBlockingRefresh());

      BLog.debug(logTag, "require blocking refresh = %s", blockingRefreshState.name());
    }

    // Block on a refresh while some gatekeeper has no stored value.
    return blockingRefreshState.asBoolean();
  }

  /**
   * An inner, non-static class, so each batch operation reads and writes the enclosing instance's
   * cache and fields.
   */
  private class MyBatchComponent extends AbstractBatchComponent {

    @Override
    public String getName() {
      return "gks";
    }

    @Override
    public OperationResult handleOperation(BatchOperation operation) {
      // The request carries both name sets, error-report names first, plus the analytics counters.
      FetchMobileGatekeepersParams params = new FetchMobileGatekeepersParams(
          GatekeeperProviderUtil.collectGatekeepers(errorReportProviders),
          GatekeeperProviderUtil.collectGatekeepers(providers),
          analyticsCounters);

      // The fetch runs inside handleOperation, and its result is returned in the success
      // OperationResult at the end.
      FetchMobileGatekeepersResult result = fetchMethod.get().fetch(params);

      // Created on first use and kept across operations, so entries from earlier fetches stay in
      // it.
      if (cache == null) {
        cache = new LinkedHashMap<String, Boolean>();
      }

      FbSharedPreferences$Editor prefsEditor = prefs.edit();
      int numErrorReportingGks = 0;
      for (Pair<String,Boolean> entry : result.gatekeepers) {
        BLog.debug(logTag, "received gk from server: name = %s, value = %s", entry.first, entry.second);
        cache.put(entry.first, entry.second);
        PrefKey key = GkPrefKeys.forGatekeeper(entry.first);
        prefsEditor.putBoolean(key, entry.second);
        // Counts one per matching provider for each received name, so a name listed by two
        // error-report providers adds 2; the count covers only this fetch.
        if (errorReportProviders != null) {
          for (GatekeeperSetProvider errorReportingGks : errorReportProviders) {
            if (errorReportingGks.getGatekeepers().contains(entry.first)) {
              numErrorReportingGks++;
            }
          }
        }
      }
      String deviceId = String.valueOf(result.deviceId);
      BLog.debug(logTag, "got deviceID from server: id = %s", deviceId);
      prefsEditor.putString(GkPrefKeys.DEVICE_ID, deviceId);

      // Runs after the server values are written, so a name here is stored as false even if the
      // server just returned true for it.
      for (String entry : result.gkEmailsToExposeToAnalyticsJson.keySet()) {
        BLog.debug(logTag, "setting onlyExposeToEmail gk from server: name = %s", entry);
        cache.put(entry, false);
        prefsEditor.putBoolean(GkPrefKeys.forGatekeeper(entry), false);
      }

      // Every preference write above, gatekeepers and device ID, goes through this one editor and
      // is committed here together.
      prefsEditor.commit();

      // Counts the whole cache, not just this fetch: a first fetch of 3 names then a second with 2
      // new and 1 repeated reports 5.
      int numAllGks = cache.size();

      analyticsCounters.put("mobile_gatekeepers_received", numAllGks);
      analyticsCounters.put("error_reporting_gks_received", numErrorReportingGks);

      return OperationResult.forSuccess(result);
    }
  }

  /**
   * Double-checked locking; construction happens inside the singleton scope with the application
   * injector, and a null injector only returns the current instance.
   */
  public static GkConfigurationComponent getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GkConfigurationComponent.class) {
        if (instance == null && injector != null) {
          ScopeSet $previous_scope_set = ScopeSet.get();byte $previous_scope_mask = $previous_scope_set.enter();
          try {
            SingletonScope $singleton_scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack $stack = $singleton_scope.enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($stack);
            }
          } finally {
            $previous_scope_set.restore($previous_scope_mask);
          }
        }
      }
    }

    return instance;
  }

  /**
   * The analytics config passed in is GroupsAnalyticsConfig; the two provider sets come from
   * separate multibindings, plain and GksForErrorReport.
   */
  private static GkConfigurationComponent createInstance(InjectorLike injector) {
    return new GkConfigurationComponent(
        FbSharedPreferencesImpl.getInstance(injector),
        STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider.createGatekeeperSets(injector),
        STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider__com_facebook_gk_GksForErrorReport.createGatekeeperSets(injector),
        FbErrorReporterImpl.getInstance(injector),
        GenericAnalyticsCounters.getInstance(injector),
        GroupsAnalyticsConfig.getInstance(injector),
        FetchMobileGatekeepersMethod.getLazy(injector));
  }
}
