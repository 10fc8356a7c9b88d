/*
 * Holds one post target as immutable fields, made through its builder's factory call or read from
 * a Parcel. The type decides the direction: hasTarget is false only for UNDIRECTED, and
 * isPageTarget is true only for PAGE. The Parcel form is the id, the type's name, then the
 * target's name, read back in the same order.
 */
package com.facebook.ipc.composer.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.TargetType;

import javax.annotation.Nullable;

/**
 * Where a composer post goes: a target id and type (the poster's own timeline when UNDIRECTED),
 * with the target's name for display. Passed to the composer in its intent.
 */
public class ComposerTargetData implements Parcelable {

  public static final Parcelable.Creator<ComposerTargetData> CREATOR =
      new Parcelable.Creator<ComposerTargetData>() {
        @Override
        public ComposerTargetData createFromParcel(Parcel in) {
          return new ComposerTargetData(in);
        }

        @Override
        public ComposerTargetData[] newArray(int size) {
          return new ComposerTargetData[size];
        }
      };

  public final long targetId;
  public final TargetType targetType;
  @Nullable public final String targetName;

  private ComposerTargetData(ComposerTargetData$Builder builder) {
    this.targetId = builder.targetId;
    this.targetType = builder.targetType;
    this.targetName = builder.targetName;
  }

  private ComposerTargetData(Parcel in) {
    this.targetId = in.readLong();
    // targetType is always written by name, so it must be non-null when parcelled, and valueOf
    // rejects any name that is not a TargetType constant.
    this.targetType = TargetType.valueOf(in.readString());
    this.targetName = in.readString();
  }

  /**
   * Package-private, so code outside this package builds targets through
   * ComposerTargetData$Builder.
   */
  static ComposerTargetData build(ComposerTargetData$Builder builder) {
    return new ComposerTargetData(builder);
  }

  /**
   * True when the post is directed at someone else's timeline, a group, a page or an event.
   */
  public final boolean hasTarget() {
    return targetType != TargetType.UNDIRECTED;
  }

  public final boolean isPageTarget() {
    return targetType == TargetType.PAGE;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel constructor reads in this same order.
    dest.writeLong(targetId);
    dest.writeString(targetType.name());
    dest.writeString(targetName);
  }
}
