/*
 * Results come as a component name for the chosen target and as AbstractMqttPushService subclasses
 * for the unused candidates.
 */
package com.facebook.push.mqtt.service;

import android.content.ComponentName;

import java.util.List;

/**
 * Tells which push service component to start and bind, and which of the other candidate
 * services are left unused.
 */
public interface PushServiceComponentResolver {
  ComponentName resolveTarget();

  List<Class<? extends AbstractMqttPushService>> resolveUnusedExperimentTargets();

  @Deprecated
  ComponentName resolveTargetForCallerInService();
}
