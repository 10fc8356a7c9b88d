/*
 * Lets a server error code travel as a Parcelable that holds one int and nothing else, so it can
 * cross Android component or process boundaries.
 */
package com.facebook.graphql.error;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An error the GraphQL server answered with, carried as a failed operation's error payload; the
 * code tells callers which error it is.
 */
public class GraphQLError implements Parcelable {
  public static final Parcelable.Creator<GraphQLError> CREATOR = new Parcelable.Creator<GraphQLError>() {
    @Override
    public GraphQLError createFromParcel(Parcel parcel) {
      // Reads back the single int that writeToParcel stores. Both sides must keep this one-field
      // layout or the code read back is wrong.
      return new GraphQLError(parcel.readInt());
    }

    @Override
    public GraphQLError[] newArray(int size) {
      return new GraphQLError[size];
    }
  };

  /**
   * The value is stored exactly as given; no range is checked.
   */
  public final int code;

  public GraphQLError(int code) {
    this.code = code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(code);
  }
}
