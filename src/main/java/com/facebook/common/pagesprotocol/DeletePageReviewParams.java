/*
 * Parcelable value naming a page plus the curation mechanism and surface. Android rebuilds it
 * through CREATOR, which calls the Parcel constructor, so the fields must be read in exactly the
 * order writeToParcel writes them.
 */
package com.facebook.common.pagesprotocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;

/**
 * Which page's review the viewer deletes (the viewer has at most one review per page), and from
 * where: the mechanism and surface travel with the request for the server's curation logging.
 */
public class DeletePageReviewParams implements Parcelable {
  public static final Parcelable.Creator<DeletePageReviewParams> CREATOR =
      new Parcelable.Creator<DeletePageReviewParams>() {
        @Override
        public DeletePageReviewParams createFromParcel(Parcel in) {
          return new DeletePageReviewParams(in);
        }

        @Override
        public DeletePageReviewParams[] newArray(int size) {
          return new DeletePageReviewParams[size];
        }
      };

  public final String pageId;
  public final CurationMechanism curationMechanism;
  public final CurationSurface curationSurface;

  public DeletePageReviewParams(
      String pageId, CurationMechanism curationMechanism, CurationSurface curationSurface) {
    this.pageId = pageId;
    this.curationMechanism = curationMechanism;
    this.curationSurface = curationSurface;
  }

  /**
   * Reads mirror writeToParcel: the string first, then the two Serializable values. Changing the
   * order in one method without the other misreads the parcel.
   */
  DeletePageReviewParams(Parcel in) {
    this.pageId = in.readString();
    this.curationMechanism = (CurationMechanism) in.readSerializable();
    this.curationSurface = (CurationSurface) in.readSerializable();
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Null fields come back as null, since writeString and writeSerializable both accept null.
    dest.writeString(pageId);
    dest.writeSerializable(curationMechanism);
    dest.writeSerializable(curationSurface);
  }
}
