/*
 * Holds one description string that round-trips through a Parcel: writeToParcel writes it and
 * CREATOR reads it back into a new instance.
 */
package com.facebook.reportaproblem.base.bugreport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category a bug report can be filed under; its description is shown in the report's composer
 * (it travels there in the report's arguments, so it is Parcelable).
 */
public class BugReportCategoryInfo implements Parcelable {
  public static final Parcelable.Creator<BugReportCategoryInfo> CREATOR =
      new Parcelable.Creator<BugReportCategoryInfo>() {
        @Override
        public BugReportCategoryInfo createFromParcel(Parcel parcel) {
          // Reads the single string written by writeToParcel; any new field must be written and
          // read in the same order.
          return new BugReportCategoryInfo(parcel.readString());
        }

        @Override
        public BugReportCategoryInfo[] newArray(int size) {
          return new BugReportCategoryInfo[size];
        }
      };

  /**
   * Also sent as the category parameter by BugReportUploadMethod.
   */
  private final String description;

  public BugReportCategoryInfo(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public int describeContents() {
    // The parcel holds no file descriptors, so no content flags.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(description);
  }
}
