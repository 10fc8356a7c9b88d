package com.facebook.push.mqtt.event;

import com.facebook.content.event.FbEvent;

/**
 * An event of the MQTT connection, sent on the MqttEventBus.
 */
public interface MqttEvent extends FbEvent {
}
