/*
 * Stores only the constant name string. getVisibility parses it on each call with valueOf, which
 * throws IllegalArgumentException for a name the enum lacks and NullPointerException for null. The
 * parcel holds just that one string, written and read back unchanged.
 */
package com.facebook.groups.treehouse.create;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

/**
 * The visibility picked on the visibility screen, kept by its enum constant name so it survives a
 * parcel.
 */
public class SelectVisibilityFragment$State implements Parcelable {
  public static final Parcelable.Creator<SelectVisibilityFragment$State> CREATOR =
      new Parcelable.Creator<SelectVisibilityFragment$State>() {
        @Override
        public SelectVisibilityFragment$State createFromParcel(Parcel parcel) {
          return new SelectVisibilityFragment$State(parcel.readString());
        }

        @Override
        public SelectVisibilityFragment$State[] newArray(int size) {
          return new SelectVisibilityFragment$State[size];
        }
      };

  private final String visibility;

  public SelectVisibilityFragment$State(String visibility) {
    this.visibility = visibility;
  }

  public final GraphQLGroupVisibility getVisibility() {
    // valueOf returns the single enum constant for a name, so callers may compare results with ==.
    return GraphQLGroupVisibility.valueOf(visibility);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(visibility);
  }
}
