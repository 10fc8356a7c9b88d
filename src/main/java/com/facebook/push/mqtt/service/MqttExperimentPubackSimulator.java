/*
 * When the simulate-puback gatekeeper is on, schedules a delayed task that calls handlePuback on
 * an MqttClient with an operation's message id, as if an acknowledgement had arrived. The delay
 * comes from MqttConfigManager's current config. The task runs on the executor qualified as
 * ForUiThreadWakeup.
 */
package com.facebook.push.mqtt.service;

import com.facebook.common.executors.ForUiThreadWakeup;
import com.facebook.common.executors.ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mqtt.MqttClient;
import com.facebook.push.mqtt.Boolean_MqttSimulatePubackGatekeeperGatekeeperAutoProvider;
import com.facebook.push.mqtt.config.MqttConfigManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MqttExperimentPubackSimulator {
  private final ScheduledExecutorService executor;
  private final MqttConfigManager configManager;
  private final Provider<Boolean> simulatePubackEnabled;

  private static MqttExperimentPubackSimulator createInstance(InjectorLike injector) {
    return new MqttExperimentPubackSimulator(
        ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider.getInstance(injector),
        MqttConfigManager.getInstance(injector),
        Boolean_MqttSimulatePubackGatekeeperGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  MqttExperimentPubackSimulator(
      @ForUiThreadWakeup ScheduledExecutorService executor,
      MqttConfigManager configManager,
      @MqttSimulatePubackGatekeeper Provider<Boolean> simulatePubackEnabled) {
    this.executor = executor;
    this.configManager = configManager;
    this.simulatePubackEnabled = simulatePubackEnabled;
  }

  public final void schedulePubackSimulation(
      final MqttClient mqttClient, final MqttOperation operation) {
    // The flag is read on every call, and when it is false nothing is scheduled.
    if (simulatePubackEnabled.get()) {
      // The delay is read when scheduling. For example, an mSimulatedPubackTimeoutMs of 5000 runs
      // the task 5 seconds later. The returned future is discarded, so the task cannot be
      // cancelled from here.
      executor.schedule(
          new Runnable() {
            @Override
            public void run() {
              // Runs on the executor's thread rather than the caller's, using the client and
              // operation captured at scheduling time.
              mqttClient.handlePuback(operation.messageId);
            }
          },
          configManager.getConfig().mSimulatedPubackTimeoutMs, TimeUnit.MILLISECONDS);
    }
  }

  /**
   * Volatile so the first null check in getInstance sees a fully built simulator.
   */
  private static volatile MqttExperimentPubackSimulator instance;

  // Lazily creates the singleton inside the injector's singleton scope.
  public static MqttExperimentPubackSimulator getInstance(@Nullable InjectorLike injector) {
    // Yields null if no simulator exists yet and the injector passed is null.
    if (instance == null) {
      synchronized (MqttExperimentPubackSimulator.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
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
}
