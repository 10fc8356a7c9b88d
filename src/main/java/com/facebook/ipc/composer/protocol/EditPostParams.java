/*
 * Parcelable holder of two strings, the story id and the new message, so the pair can travel in an
 * Intent extra. writeToParcel and the Parcel constructor must keep the same order, story id first,
 * or the two values come back swapped.
 */
package com.facebook.ipc.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An edit of a post's text made in the composer: the post (its legacy story id) and its new
 * message. The composer hands it back to the screen showing the post (extra "editPostParamsKey"),
 * which applies it and sends it.
 */
public class EditPostParams implements Parcelable {
  public final String legacyStoryApiId;
  public final String message;

  public EditPostParams(String legacyStoryApiId, String message) {
    this.legacyStoryApiId = legacyStoryApiId;
    this.message = message;
  }

  /**
   * Called by CREATOR; reads the fields in the order writeToParcel writes them, and a null string
   * comes back as null.
   */
  EditPostParams(Parcel in) {
    this.legacyStoryApiId = in.readString();
    this.message = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(legacyStoryApiId);
    dest.writeString(message);
  }

  public static final Parcelable.Creator<EditPostParams> CREATOR = new Parcelable.Creator<EditPostParams>() {
    @Override
    public EditPostParams createFromParcel(Parcel source) {
      return new EditPostParams(source);
    }

    @Override
    public EditPostParams[] newArray(int size) {
      return new EditPostParams[size];
    }
  };
}
