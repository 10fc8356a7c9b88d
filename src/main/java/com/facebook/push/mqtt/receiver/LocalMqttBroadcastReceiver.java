/*
 * Registers with the local broadcast manager for MQTT message broadcasts and fans each message out
 * to every push handler. Nothing is received until init runs. Each message's topic and payload
 * come from the intent extras that MqttPushServiceManager names.
 */
package com.facebook.push.mqtt.receiver;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;
import com.facebook.push.mqtt.service.MqttPushServiceManager;

import java.util.Set;

import javax.inject.Inject;

/**
 * Hands each MQTT message that the push service broadcasts locally to every push handler.
 */
public class LocalMqttBroadcastReceiver implements INeedInit {
  private final FbBroadcastManager localBroadcastManager;
  private final Set<MqttPushHandler> handlers;

  @Inject
  LocalMqttBroadcastReceiver(@LocalBroadcast FbBroadcastManager localBroadcastManager, Set<MqttPushHandler> handlers) {
    this.localBroadcastManager = localBroadcastManager;
    this.handlers = handlers;
  }

  /**
   * Builds a new receiver on every call; calling init on two such receivers registers twice, so
   * handlers would see each message twice.
   */
  public static LocalMqttBroadcastReceiver getInstance(InjectorLike injector) {
    return new LocalMqttBroadcastReceiver(LocalFbBroadcastManager.getInstance(injector),
        STATICDI_MULTIBIND_PROVIDER$MqttPushHandler.getSet(injector));
  }

  @Override
  public final void init() {
    localBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(MqttPushServiceManager.ACTION_MQTT_MESSAGE, new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            // getStringExtra and getByteArrayExtra return null when the extra is missing, so
            // handlers may get a null topic or payload.
            String topic = intent.getStringExtra(MqttPushServiceManager.EXTRA_TOPIC);
            byte[] payload = intent.getByteArrayExtra(MqttPushServiceManager.EXTRA_PAYLOAD);
            // Every handler gets every message, whatever the topic, and must filter by topic
            // itself. An exception from one handler ends the loop, and the later handlers miss
            // that message.
            for (MqttPushHandler handler : handlers) {
              handler.handleMessage(topic, payload);
            }
          }
        })
        .build()
        .register();
  }
}
