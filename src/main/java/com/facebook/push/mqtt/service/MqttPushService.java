package com.facebook.push.mqtt.service;

/** The push service as it runs in the app's main process ("main_process"). */
public class MqttPushService extends AbstractMqttPushService {
}
