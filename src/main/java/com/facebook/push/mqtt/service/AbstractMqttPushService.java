/*
 * Ties the life of this process's MqttPushServiceManager to an Android service's lifecycle
 * callbacks.
 */
package com.facebook.push.mqtt.service;

import android.content.Intent;
import android.os.IBinder;

import com.facebook.base.service.FbService;

/**
 * The Android service that keeps the push channel open while it runs: it starts the process's
 * MqttPushServiceManager on each start command and stops the channel when it is destroyed. Its
 * subclasses are the same service declared for the main process and for a process of its own
 * (see DefaultPushServiceComponentResolver). Clients drive it with start commands, not binding.
 */
public abstract class AbstractMqttPushService extends FbService {
  private MqttPushServiceManager pushServiceManager;

  @Override
  public void onCreate() {
    super.onCreate();
    // Set in onCreate, which runs before any start command or onDestroy, so the later callbacks
    // always see a manager.
    pushServiceManager = MqttPushServiceManager.getInstance(getInjector());
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Runs on every start command, not only the first, so the manager's start is called
    // repeatedly.
    pushServiceManager.start();
    // START_STICKY asks the system to recreate the service after it is killed. The restart may
    // pass a null intent, which this method never reads.
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    pushServiceManager.stop();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null refuses binding.
    return null;
  }
}
