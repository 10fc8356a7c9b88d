/*
 * A composer draft and its load count, readable both as a Parcelable and through Jackson. Jackson
 * uses the same JSON names on the fields and on the constructor. The parcel holds the composition
 * and then the count, and CREATOR reads them back in that order.
 */
package com.facebook.composer.draft;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.Composition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A composer post that was not sent, kept so the composer can reopen it: the composition and how
 * many times the draft has been loaded. It travels in the save operation's bundle as a Parcelable
 * and is stored as JSON.
 */
public class ComposerDraft implements Parcelable {
  public static final Parcelable.Creator<ComposerDraft> CREATOR = new Parcelable.Creator<ComposerDraft>() {
    @Override
    public ComposerDraft createFromParcel(Parcel in) {
      // Must read in the order writeToParcel writes: composition first, then the int.
      // Composition's class loader is passed so the nested Parcelable class can be found.
      return new ComposerDraft(
          (Composition) in.readParcelable(Composition.class.getClassLoader()), in.readInt());
    }

    @Override
    public ComposerDraft[] newArray(int size) {
      return new ComposerDraft[size];
    }
  };

  @JsonProperty("composition")
  public final Composition composition;

  @JsonProperty("load_attempts")
  public final int loadAttempts;

  @JsonCreator
  public ComposerDraft(
      @JsonProperty("composition") Composition composition,
      @JsonProperty("load_attempts") int loadAttempts) {
    this.composition = composition;
    this.loadAttempts = loadAttempts;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(composition, flags);
    dest.writeInt(loadAttempts);
  }
}
