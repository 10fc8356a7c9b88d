/*
 * Adds a batch step named "fetchMqttParam" to configuration fetching. The step runs
 * FetchMqttParametersMethod and stores the returned configuration string in shared preferences
 * under MqttPrefKeys.MQTT_CONFIG. getBatchComponent returns an inner component whose
 * handleOperation runs the method, passes the result to saveSetting, and reports success with that
 * same string. getRefreshIntervalMs turns the hour setting into milliseconds for the scheduler
 * that refreshes the configuration.
 */
package com.facebook.push.mqtt.config;

import android.text.TextUtils;

import com.facebook.config.background.AbstractConfigurationComponent;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.AbstractBatchComponent;
import com.facebook.http.protocol.BatchComponent;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MqttConfigurationComponent extends AbstractConfigurationComponent {
  private static volatile MqttConfigurationComponent instance;

  private final FbSharedPreferences prefs;

  /**
   * Defaults to 24 hours; it is test-visible so tests can change the refresh interval.
   */
  @VisibleForTesting
  long refreshIntervalHours = 24;

  final FetchMqttParametersMethod fetchMqttParametersMethod;

  @Inject
  public MqttConfigurationComponent(FetchMqttParametersMethod fetchMqttParametersMethod,
      FbSharedPreferences prefs) {
    this.fetchMqttParametersMethod = fetchMqttParametersMethod;
    this.prefs = prefs;
  }

  public final BatchComponent getBatchComponent() {
    // A new inner instance on each call; it reaches this outer object's fetch method and
    // preferences.
    return new MyBatchComponent();
  }

  private class MyBatchComponent extends AbstractBatchComponent {
    @Override
    public final String getName() {
      return "fetchMqttParam";
    }

    @Override
    public final OperationResult handleOperation(BatchOperation operation) {
      // A fresh request each batch; the method takes no parameters.
      String config = operation.run(fetchMqttParametersMethod, null);
      // The result is reported as a success even when saveSetting skips the write.
      saveSetting(config);
      return OperationResult.forSuccess(config);
    }
  }

  private void saveSetting(String config) {
    // The write is skipped while preferences are not initialized, or when the result is null or
    // empty, so a stored configuration is never replaced by an empty one.
    if (!prefs.isInitialized() || TextUtils.isEmpty(config)) {
      return;
    }

    prefs.edit().putString(MqttPrefKeys.MQTT_CONFIG, config).commit();
  }

  public final long getRefreshIntervalMs() {
    // The field is a long, so the product is computed in long arithmetic; the default 24 hours
    // gives 24 * 3600000 = 86,400,000 ms.
    return refreshIntervalHours * 3600000;
  }

  private static MqttConfigurationComponent createInstance(InjectorLike injector) {
    return new MqttConfigurationComponent(
        FetchMqttParametersMethod.getInstance(),
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector));
  }

  public static MqttConfigurationComponent getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttConfigurationComponent.class) {
        // Builds the single instance with the same scope save, enter, exit and restore steps as
        // the other singletons here.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injector.getInstance(
                SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
