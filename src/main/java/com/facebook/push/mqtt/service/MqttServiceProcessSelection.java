/*
 * Reads the experiment's process parameter into a Config each time getConfig is called; the
 * singleton itself holds no state.
 */
package com.facebook.push.mqtt.service;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Quick experiment choosing the process the MQTT push service runs in: its "process_location"
 * parameter names it ("main_process" or "mqtt_process"); without the parameter the service stays
 * in the main process.
 */
@Singleton
public class MqttServiceProcessSelection implements QuickExperiment<MqttServiceProcessSelection.Config> {
  /**
   * Volatile for the unlocked first check in getInstance.
   */
  private static volatile MqttServiceProcessSelection instance;

  @Inject
  public MqttServiceProcessSelection() {
  }

  /**
   * Built once under the class lock inside the singleton scope, with the scopes exited in reverse
   * order; a null injector only returns an existing instance, or null before the first build.
   */
  public static MqttServiceProcessSelection getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttServiceProcessSelection.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new MqttServiceProcessSelection();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // A new Config per call, with nothing cached; any value stored under the parameter is passed
    // through unchecked, not only the two named ones.
    return new Config(parameters.getString("process_location", "main_process"));
  }

  /** The experiment's parameters for the user's group. */
  public static class Config {
    public final String processLocation;

    Config(String processLocation) {
      this.processLocation = processLocation;
    }
  }
}
