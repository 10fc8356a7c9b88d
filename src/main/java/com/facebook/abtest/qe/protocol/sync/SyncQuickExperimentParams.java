/*
 * A Parcelable pair of an experiment name and the client's value for it. The Parcel constructor
 * reads the fields in the order writeToParcel writes them, and equality and hashing use both
 * fields.
 */
package com.facebook.abtest.qe.protocol.sync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import javax.annotation.concurrent.Immutable;

/**
 * One experiment to sync: its name, and the value the client holds for it.
 */
@Immutable
public class SyncQuickExperimentParams implements Parcelable {
  /**
   * Android looks up this public static CREATOR field to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<SyncQuickExperimentParams> CREATOR =
      new Parcelable.Creator<SyncQuickExperimentParams>() {
        @Override
        public SyncQuickExperimentParams createFromParcel(Parcel source) {
          return new SyncQuickExperimentParams(source);
        }

        @Override
        public SyncQuickExperimentParams[] newArray(int size) {
          return new SyncQuickExperimentParams[size];
        }
      };

  private final String name;
  private final String value;

  public SyncQuickExperimentParams(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * Reads the name, then the value, as writeToParcel writes them.
   */
  public SyncQuickExperimentParams(Parcel source) {
    // These reads must stay in writeToParcel's order; swapping them would swap the name and the
    // value.
    this.name = source.readString();
    this.value = source.readString();
  }

  public final String getName() {
    return name;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(value);
  }

  @Override
  public String toString() {
    return name + "=" + value;
  }

  @Override
  public boolean equals(Object obj) {
    // Objects.equal treats two nulls as equal, so instances with null fields still compare. For
    // example, ("a","1") differs from ("a","2").
    return obj instanceof SyncQuickExperimentParams
        && Objects.equal(name, ((SyncQuickExperimentParams) obj).name)
        && Objects.equal(value, ((SyncQuickExperimentParams) obj).value);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(name, value);
  }
}
