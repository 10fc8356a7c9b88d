/*
 * Wraps one flag and sends it across a Parcel as an int, 1 for true and 0 for false.
 */
package com.facebook.ipc.composer.intent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the composer knows of the page the viewer posts as: whether the viewer may promote
 * (boost) the post for that page.
 */
public class ComposerPageData implements Parcelable {

  public static final Parcelable.Creator<ComposerPageData> CREATOR =
      new Parcelable.Creator<ComposerPageData>() {
        @Override
        public ComposerPageData createFromParcel(Parcel in) {
          // Reads the flag straight back; any non-zero int counts as true.
          return new ComposerPageData(in.readInt() != 0);
        }

        @Override
        public ComposerPageData[] newArray(int size) {
          return new ComposerPageData[size];
        }
      };

  /**
   * Final, so a page data object never changes after construction; pass a new one to change the
   * flag.
   */
  public final boolean canViewerPromoteForPage;

  public ComposerPageData(boolean canViewerPromoteForPage) {
    this.canViewerPromoteForPage = canViewerPromoteForPage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(canViewerPromoteForPage ? 1 : 0);
  }
}
