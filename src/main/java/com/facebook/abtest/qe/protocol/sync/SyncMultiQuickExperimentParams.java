/*
 * Immutable, parcelable pair of a sync name and an ordered list of experiment params, built either
 * from the builder or from a parcel. writeToParcel and the parcel constructor must agree on
 * layout: the name string, the param count, then each param written by its own writeToParcel.
 * Equality and hash use both the name and the list, so param order matters.
 */
package com.facebook.abtest.qe.protocol.sync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

@Immutable
public class SyncMultiQuickExperimentParams implements Parcelable {

  /**
   * Lets the Android parcel machinery rebuild instances through the parcel constructor.
   */
  public static final Parcelable.Creator<SyncMultiQuickExperimentParams> CREATOR =
      new Parcelable.Creator<SyncMultiQuickExperimentParams>() {
        @Override
        public SyncMultiQuickExperimentParams createFromParcel(Parcel source) {
          return new SyncMultiQuickExperimentParams(source);
        }

        @Override
        public SyncMultiQuickExperimentParams[] newArray(int size) {
          return new SyncMultiQuickExperimentParams[size];
        }
      };

  private final String name;
  private final ImmutableList<SyncQuickExperimentParams> params;

  SyncMultiQuickExperimentParams(SyncMultiQuickExperimentParams$Builder builder) {
    this.name = builder.name;
    // Relies on the builder's build having filled params just before this call.
    this.params = builder.params;
  }

  public SyncMultiQuickExperimentParams(Parcel source) {
    this.name = source.readString();
    ImmutableList.Builder<SyncQuickExperimentParams> builder = ImmutableList.builder();
    // A count precedes the individual experiment params.
    int count = source.readInt();
    // A count of zero yields an empty list.
    for (int i = 0; i < count; i++) {
      builder.add(new SyncQuickExperimentParams(source));
    }
    this.params = builder.build();
  }

  public final String getName() {
    return name;
  }

  public final ImmutableList<SyncQuickExperimentParams> getParams() {
    return params;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The params are prefixed by their count, which the reader uses to know how many to read.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeInt(params.size());
    for (SyncQuickExperimentParams param : params) {
      param.writeToParcel(dest, flags);
    }
  }

  @Override
  public String toString() {
    // Example: params [p1] with name "x" prints "[p1] : x".
    return params.toString() + " : " + name;
  }

  @Override
  public boolean equals(Object obj) {
    // Objects.equal treats two null names as equal.
    return obj instanceof SyncMultiQuickExperimentParams &&
        Objects.equal(this.name, ((SyncMultiQuickExperimentParams) obj).getName()) &&
        Objects.equal(this.params, ((SyncMultiQuickExperimentParams) obj).getParams());
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(name, params);
  }
}
