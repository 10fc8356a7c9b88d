/*
 * Runnable holding the recorder it was built for; run() takes that recorder's monitor before
 * calling triggerDelayedReport, so the call never interleaves with other code synchronized on the
 * same recorder.
 */
package com.facebook.push.mqtt.service;

/**
 * The delayed report, sent a while after the first one unless enough events arrived before.
 */
class MqttPushServiceLifecycleFlightRecorder$1 implements Runnable {
  private final MqttPushServiceLifecycleFlightRecorder recorder;

  MqttPushServiceLifecycleFlightRecorder$1(MqttPushServiceLifecycleFlightRecorder recorder) {
    this.recorder = recorder;
  }

  @Override
  public void run() {
    synchronized (recorder) {
      recorder.triggerDelayedReport();
    }
  }
}
