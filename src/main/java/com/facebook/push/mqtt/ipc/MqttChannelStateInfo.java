/*
 * Carries one channel-state report across the process boundary as a Parcelable. writeToParcel and
 * CREATOR must use the same field order: state ordinal, connection time, state duration, then
 * sequence number. All fields are final, so a report is immutable once built or read.
 */
package com.facebook.push.mqtt.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One report of the MQTT channel's state, sent from the push service's process: the state, when
 * the connection was made, how long the state has lasted, and a sequence number that orders the
 * reports.
 */
public class MqttChannelStateInfo implements Parcelable {
  public static final Parcelable.Creator<MqttChannelStateInfo> CREATOR =
      new Parcelable.Creator<MqttChannelStateInfo>() {
        @Override
        public MqttChannelStateInfo createFromParcel(Parcel source) {
          // The Java evaluation order is left to right, so the three longs are read in parameter
          // order, matching the order in writeToParcel. An ordinal outside values() throws
          // ArrayIndexOutOfBoundsException.
          return new MqttChannelStateInfo(
              MqttChannelStateInfo$ConnectionState.values()[source.readInt()],
              source.readLong(),
              source.readLong(),
              source.readLong());
        }

        @Override
        public MqttChannelStateInfo[] newArray(int size) {
          // Used by Parcel when reading arrays of reports.
          return new MqttChannelStateInfo[size];
        }
      };

  private final MqttChannelStateInfo$ConnectionState connectionState;
  private final long connectionTimeMs;
  private final long stateDurationMs;
  /**
   * Orders reports from the service; larger numbers are later, as the class comment states.
   */
  private final long sequenceNumber;

  public MqttChannelStateInfo(
      MqttChannelStateInfo$ConnectionState connectionState,
      long connectionTimeMs,
      long stateDurationMs,
      long sequenceNumber) {
    this.connectionState = connectionState;
    this.connectionTimeMs = connectionTimeMs;
    this.stateDurationMs = stateDurationMs;
    this.sequenceNumber = sequenceNumber;
  }

  public final MqttChannelStateInfo$ConnectionState getConnectionState() {
    return connectionState;
  }

  public final long getConnectionTimeMs() {
    return connectionTimeMs;
  }

  public final long getStateDurationMs() {
    return stateDurationMs;
  }

  public final long getSequenceNumber() {
    return sequenceNumber;
  }

  @Override
  public int describeContents() {
    // Zero: the report holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The enum is sent as its ordinal, so both processes must have the same constant order.
    dest.writeInt(connectionState.ordinal());
    dest.writeLong(connectionTimeMs);
    dest.writeLong(stateDurationMs);
    dest.writeLong(sequenceNumber);
  }
}
