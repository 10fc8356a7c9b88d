/*
 * Immutable, Parcelable picker configuration: source, action, two media flags, and an optional
 * composer source type, composer target and album. It is made only from the builder in this
 * package, or rebuilt from a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, or every later field is read wrongly.
 */
package com.facebook.ipc.simplepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerSourceType;

import javax.annotation.Nullable;

/**
 * How the photo picker is opened: from where, what it may pick, what it does with the pick, and
 * the composer target and album the picked media go to.
 */
public class SimplePickerLauncherConfiguration implements Parcelable {
  public static final Parcelable.Creator<SimplePickerLauncherConfiguration> CREATOR =
      new Parcelable.Creator<SimplePickerLauncherConfiguration>() {
        @Override
        public SimplePickerLauncherConfiguration createFromParcel(Parcel parcel) {
          return new SimplePickerLauncherConfiguration(parcel);
        }

        @Override
        public SimplePickerLauncherConfiguration[] newArray(int size) {
          return new SimplePickerLauncherConfiguration[size];
        }
      };

  public final SimplePickerSource source;
  public final SimplePickerLauncherConfiguration$Action action;
  public final boolean isMultiSelectSupported;
  public final boolean isVideoSupported;
  @Nullable public final ComposerSourceType composerSourceType;
  @Nullable public final ComposerTargetData composerTargetData;
  @Nullable public final GraphQLAlbum album;

  /**
   * Package-private, so code outside the package makes configurations through the builder.
   */
  SimplePickerLauncherConfiguration(SimplePickerLauncherConfiguration$Builder builder) {
    this.source = builder.source;
    this.action = builder.action;
    this.isMultiSelectSupported = builder.isMultiSelectSupported;
    this.isVideoSupported = builder.isVideoSupported;
    this.composerSourceType = builder.composerSourceType;
    this.composerTargetData = builder.composerTargetData;
    this.album = builder.album;
  }

  private SimplePickerLauncherConfiguration(Parcel parcel) {
    // Enums are read by name with valueOf, which throws IllegalArgumentException on an unknown
    // name. source and action must therefore have been non-null when written.
    this.source = SimplePickerSource.valueOf(parcel.readString());
    this.action = SimplePickerLauncherConfiguration$Action.valueOf(parcel.readString());
    // Booleans travel as the ints 1 and 0; any non-zero value reads back as true.
    this.isMultiSelectSupported = parcel.readInt() != 0;
    this.isVideoSupported = parcel.readInt() != 0;
    String sourceType = parcel.readString();
    // A null composerSourceType was written as a null string and comes back as null; any other
    // value is restored by valueOf.
    this.composerSourceType = sourceType == null ? null : ComposerSourceType.valueOf(sourceType);
    // Each class's own class loader is passed so readParcelable can find ComposerTargetData and
    // GraphQLAlbum when rebuilding them.
    this.composerTargetData = parcel.readParcelable(ComposerTargetData.class.getClassLoader());
    this.album = parcel.readParcelable(GraphQLAlbum.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.source.name());
    parcel.writeString(this.action.name());
    // true is written as 1 and false as 0, matching the readInt() != 0 checks in the Parcel
    // constructor.
    parcel.writeInt(this.isMultiSelectSupported ? 1 : 0);
    parcel.writeInt(this.isVideoSupported ? 1 : 0);
    // The name is written as a null string when there is no source type, which the reader turns
    // back into null.
    parcel.writeString(this.composerSourceType == null ? null : this.composerSourceType.name());
    parcel.writeParcelable(this.composerTargetData, flags);
    parcel.writeParcelable(this.album, flags);
  }
}
