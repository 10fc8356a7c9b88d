/*
 * Defines the binder callback through which another process reports each MQTT channel state
 * change.
 */
package com.facebook.push.mqtt.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Called, across processes, with each new state of the MQTT channel.
 */
public interface MqttChannelStateListener extends IInterface {
  /**
   * stateInfo may be null when the sender sent no info, as the stub passes null for a zero flag.
   */
  void onStateChange(MqttChannelStateInfo stateInfo) throws RemoteException;
}
