/*
 * Chooses which push service component the app should start, based on the process_location value
 * in a quick-experiment config. "main_process" maps to MqttPushService and "mqtt_process" maps to
 * MqttPushServiceInSeperateProcess. The first call to resolveTarget or
 * resolveUnusedExperimentTargets runs initialize once, under the instance lock. That call reads
 * the config, logs exposure, and caches the chosen component together with the list of classes not
 * chosen. Both calls throw IllegalStateException outside the default process.
 * resolveTargetForCallerInService skips resolution in other processes and returns the
 * separate-process service directly.
 */
package com.facebook.push.mqtt.service;

import android.content.ComponentName;
import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.process.ProcessName;
import com.facebook.common.process.ProcessNameMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultPushServiceComponentResolver implements PushServiceComponentResolver {
  private static final Class<?> logTag = DefaultPushServiceComponentResolver.class;

  /**
   * ImmutableMap.of keeps insertion order, so the unused-target list and the error message list
   * main_process before mqtt_process.
   */
  private static final Map<String, Class<? extends AbstractMqttPushService>> processClassByName =
      ImmutableMap.of(
          "main_process", MqttPushService.class,
          "mqtt_process", MqttPushServiceInSeperateProcess.class);

  private final MqttServiceProcessSelection processSelection;
  private final ProcessName processName;
  private final Context context;
  private final QuickExperimentController experimentController;

  /**
   * Becomes true only as the last step of initialize, after target and unusedTargets are set. If
   * initialize throws on an unknown location, this stays false, and the next call fetches the
   * config and logs exposure again.
   */
  @GuardedBy("this") private boolean resolved;
  @GuardedBy("this") private ComponentName target;
  @GuardedBy("this") private List<Class<? extends AbstractMqttPushService>> unusedTargets;

  private static DefaultPushServiceComponentResolver createInstance(InjectorLike injector) {
    return new DefaultPushServiceComponentResolver(
        QuickExperimentControllerImpl.getInstance(injector),
        MqttServiceProcessSelection.getInstance(injector),
        injector.getInstance(Context.class),
        ProcessNameMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public DefaultPushServiceComponentResolver(
      QuickExperimentController experimentController,
      MqttServiceProcessSelection processSelection,
      Context context,
      ProcessName processName) {
    this.experimentController = experimentController;
    this.processSelection = processSelection;
    this.context = context;
    this.processName = processName;
  }

  @Override
  public final synchronized ComponentName resolveTarget() {
    // Throws IllegalStateException before any lookup when called outside the default process.
    ensureResolved();
    BLog.debug(logTag, "resolveTarget returning %s", target);
    return target;
  }

  @Override
  public final synchronized List<Class<? extends AbstractMqttPushService>> resolveUnusedExperimentTargets() {
    ensureResolved();
    BLog.debug(logTag, "resolveUnusedExperimentTargets returning %s", unusedTargets);
    // The list is immutable. For example, when process_location is "mqtt_process", it is
    // [MqttPushService.class].
    return unusedTargets;
  }

  /**
   * In the default process this is the resolved target; in any other process it is
   * always the service running in the separate process.
   */
  @Override
  @Deprecated
  public final synchronized ComponentName resolveTargetForCallerInService() {
    ComponentName targetCompontent;
    boolean isDefaultProcess = processName.isDefaultProcess();
    if (isDefaultProcess) {
      ensureResolved();
      targetCompontent = target;

      // In the default process the resolved target must be MqttPushService. When the experiment
      // chose "mqtt_process", this check throws.
      Preconditions.checkState(
          Objects.equal(targetCompontent.getClassName(), MqttPushService.class.getName()),
          "This method should only be called from service code, which should not be running " +
          "in the main process when the QE indicates MQTT_PROCESS.");
    } else {
      // Builds a fresh component on each call, without reading the experiment or logging exposure.
      targetCompontent = new ComponentName(context, MqttPushServiceInSeperateProcess.class);
    }

    BLog.debug(
        logTag,
        "resolveTargetForCallerInService (isDefaultProcess=%b) returning %s",
        isDefaultProcess,
        targetCompontent);
    return targetCompontent;
  }

  private void ensureResolved() {
    Preconditions.checkState(
        processName.isDefaultProcess(),
        "This can only be called from the main process, since the service " +
        "does not support being controlled from multiple clients."
    );

    // These fields are not volatile, so every path here goes through a synchronized public method
    // that holds the instance lock.
    if (!resolved)
      initialize();
  }

  private void initialize() {
    MqttServiceProcessSelection.Config config =
        experimentController.getConfig(processSelection);
    // Exposure is logged before the location is validated, so an invalid value is still recorded
    // as exposure.
    experimentController.logExposure(processSelection);

    Class<? extends AbstractMqttPushService> componentClass =
        processClassByName.get(config.processLocation);

    // An unrecognised location throws NullPointerException listing the accepted keys. For example:
    // "Requested process_location: 'x'. Eligible values: '[main_process, mqtt_process]'".
    Preconditions.checkNotNull(componentClass,
        "Requested process_location: '%s'. " + "Eligible values: '%s'",
        config.processLocation,
        Iterables.toString(processClassByName.keySet()));

    target = new ComponentName(context, componentClass);
    ImmutableList.Builder<Class<? extends AbstractMqttPushService>> unused =
        ImmutableList.builder();
    // The map holds two distinct classes and componentClass is one of them, so exactly one class
    // lands in the unused list.
    for (Class<? extends AbstractMqttPushService> otherComponentClass :
        processClassByName.values()) {
      if (!Objects.equal(otherComponentClass, componentClass))
        unused.add(otherComponentClass);
    }

    unusedTargets = unused.build();
    resolved = true;
  }

  /**
   * Volatile so the unsynchronized null check in getInstance sees a fully constructed object.
   */
  private static volatile DefaultPushServiceComponentResolver instance;

  // Lazily creates the singleton inside the injector's singleton scope.
  public static DefaultPushServiceComponentResolver getInstance(@Nullable InjectorLike injector) {
    // With no instance yet and a null injector, nothing is created and null is returned.
    if (instance == null) {
      synchronized (DefaultPushServiceComponentResolver.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Both scopes are exited in finally blocks, so the thread's scope state is restored even
          // if createInstance throws.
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
