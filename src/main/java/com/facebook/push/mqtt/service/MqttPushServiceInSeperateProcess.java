package com.facebook.push.mqtt.service;

/**
 * The push service as it runs in a process of its own ("mqtt_process"); its manifest entry names
 * that process.
 */
public class MqttPushServiceInSeperateProcess extends AbstractMqttPushService {
}
