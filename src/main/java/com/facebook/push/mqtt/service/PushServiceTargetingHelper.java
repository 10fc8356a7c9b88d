/*
 * Keeps no state; each call looks up the support library's LocalBroadcastManager for the given
 * context and sends the intent through it.
 */
package com.facebook.push.mqtt.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands a command intent to the push service. The service runs in the app's process
 * (MqttPushServiceManager), so the intent goes to it as a local broadcast of its action.
 */
@Singleton
public class PushServiceTargetingHelper {
  private static volatile PushServiceTargetingHelper instance;

  @Inject
  public PushServiceTargetingHelper() {
  }

  public final void startService(Context context, Intent intent) {
    // Sends the intent as a local broadcast and returns; no Service is started here, and the
    // intent's action decides which receivers get it.
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  /**
   * Unlike the other singletons here, it is built without entering any scope and ignores the
   * injector, so even a null injector gets an instance.
   */
  public static PushServiceTargetingHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PushServiceTargetingHelper.class) {
        if (instance == null) {
          instance = new PushServiceTargetingHelper();
        }
      }
    }
    return instance;
  }
}
