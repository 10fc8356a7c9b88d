/*
 * Receives binder transactions for MqttChannelStateListener and turns them back into onStateChange
 * calls. A subclass implements only onStateChange; the constructor registers this object under
 * DESCRIPTOR so that a local caller gets it directly. The sending side must use the same
 * descriptor, transaction code and null-flag-then-parcel layout.
 */
package com.facebook.push.mqtt.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The receiving side of MqttChannelStateListener: unpacks each call that arrives through the
 * binder and hands it to onStateChange.
 */
public abstract class MqttChannelStateListener$Stub extends Binder implements MqttChannelStateListener {
  /**
   * Must equal the descriptor the proxy side writes, or enforceInterface rejects the call.
   */
  static final String DESCRIPTOR = "com.facebook.push.mqtt.ipc.MqttChannelStateListener";
  static final int TRANSACTION_ON_STATE_CHANGE = IBinder.FIRST_CALL_TRANSACTION;

  public MqttChannelStateListener$Stub() {
    // Registers this object as the local implementation for DESCRIPTOR, so a same-process lookup
    // returns it without parceling.
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      // The payload is an int flag followed, when the flag is non-zero, by a parcelled
      // MqttChannelStateInfo; a zero flag delivers null.
      case TRANSACTION_ON_STATE_CHANGE:
        data.enforceInterface(DESCRIPTOR);
        MqttChannelStateInfo stateInfo = data.readInt() != 0
            ? MqttChannelStateInfo.CREATOR.createFromParcel(data)
            : null;
        // Nothing is written to reply after the callback returns.
        onStateChange(stateInfo);
        return true;
      default:
        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
  }
}
