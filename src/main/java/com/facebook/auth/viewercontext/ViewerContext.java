/*
 * Holds the user or page id, an optional auth token and a page flag, and writes them to and reads
 * them from an Android Parcel in one fixed order.
 */
package com.facebook.auth.viewercontext;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * Whom requests are made as: the user (or page) id and its auth token.
 */
public class ViewerContext implements Parcelable {
  public static final Parcelable.Creator<ViewerContext> CREATOR =
      new Parcelable.Creator<ViewerContext>() {
        @Override
        public ViewerContext createFromParcel(Parcel in) {
          // Reads the fields in the order writeToParcel writes them: user id, then token, then the
          // flag as an int where any nonzero value reads as true. Reordering either side would
          // swap id and token.
          return new ViewerContext(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ViewerContext[] newArray(int size) {
          return new ViewerContext[size];
        }
      };

  private final String userId;
  /**
   * May be null; Parcel.writeString accepts null and readString returns it, so a logged-out token
   * survives the round trip.
   */
  @Nullable private final String authToken;
  private final boolean isPageContext;

  public ViewerContext(String userId, @Nullable String authToken, boolean isPageContext) {
    this.userId = userId;
    this.authToken = authToken;
    this.isPageContext = isPageContext;
  }

  public final String getUserId() {
    return userId;
  }

  @Nullable
  public final String getAuthToken() {
    return authToken;
  }

  /** True when requests are made as a page the user manages rather than as the user. */
  public final boolean isPageContext() {
    return isPageContext;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(userId);
    dest.writeString(authToken);
    // Written as 1 or 0; createFromParcel turns any nonzero int back into true.
    dest.writeInt(isPageContext ? 1 : 0);
  }
}
