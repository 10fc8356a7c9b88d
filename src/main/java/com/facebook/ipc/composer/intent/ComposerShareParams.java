/*
 * Keeps up to three share values as immutable fields, built by its builder or read from a Parcel.
 * writeToParcel and the private Parcel constructor use one fixed order: the link string, then the
 * shareable entity, then the preview.
 */
package com.facebook.ipc.composer.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLEntity;

import javax.annotation.Nullable;

/**
 * What a composer post shares: a link typed into the text, an existing shareable entity, and the
 * preview shown for it. Every field may be absent.
 */
public class ComposerShareParams implements Parcelable {

  public static final Parcelable.Creator<ComposerShareParams> CREATOR =
      new Parcelable.Creator<ComposerShareParams>() {
        @Override
        public ComposerShareParams createFromParcel(Parcel in) {
          return new ComposerShareParams(in);
        }

        @Override
        public ComposerShareParams[] newArray(int size) {
          return new ComposerShareParams[size];
        }
      };

  @Nullable public final String linkForShare;
  @Nullable public final GraphQLEntity shareable;
  @Nullable public final SharePreview sharePreview;

  /**
   * Takes the builder's values unchanged; nothing is checked or defaulted here.
   */
  ComposerShareParams(ComposerShareParams$Builder builder) {
    this.linkForShare = builder.linkForShare;
    this.shareable = builder.shareable;
    this.sharePreview = builder.sharePreview;
  }

  private ComposerShareParams(Parcel in) {
    this.linkForShare = in.readString();
    // readParcelable yields null where writeParcelable wrote a null, so absent values survive the
    // round trip; each value is read with its own class's loader.
    this.shareable = in.readParcelable(GraphQLEntity.class.getClassLoader());
    this.sharePreview = in.readParcelable(SharePreview.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel constructor reads in this same order.
    dest.writeString(linkForShare);
    dest.writeParcelable(shareable, flags);
    dest.writeParcelable(sharePreview, flags);
  }
}
