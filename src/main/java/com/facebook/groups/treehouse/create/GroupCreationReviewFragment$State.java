/*
 * Parcelable value passed into the review stage. writeToParcel writes the name, the visibility
 * name, the photo uri and the member id list in that order, and CREATOR reads them back in the
 * same order, so the two must change together.
 */
package com.facebook.groups.treehouse.create;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * What the creation flow gathered, shown on the review screen before the group is created: the
 * name, the visibility (kept by its enum constant name), the cover photo if any, and the ids of
 * the picked members.
 */
public class GroupCreationReviewFragment$State implements Parcelable {
  public static final Parcelable.Creator<GroupCreationReviewFragment$State> CREATOR =
      new Parcelable.Creator<GroupCreationReviewFragment$State>() {
        @Override
        public GroupCreationReviewFragment$State createFromParcel(Parcel parcel) {
          String name = parcel.readString();
          String visibility = parcel.readString();
          // A null photo uri written by writeParcelable reads back as null here.
          Uri photoUri = parcel.readParcelable(Uri.class.getClassLoader());
          List<String> memberIds = new ArrayList<String>();
          // Fills the fresh list in place; copyOf then makes it immutable and rejects null
          // elements.
          parcel.readStringList(memberIds);
          // valueOf throws IllegalArgumentException if the parcel holds a name the enum lacks.
          return new GroupCreationReviewFragment$State(
              name, GraphQLGroupVisibility.valueOf(visibility), photoUri, ImmutableList.copyOf(memberIds));
        }

        @Override
        public GroupCreationReviewFragment$State[] newArray(int size) {
          return new GroupCreationReviewFragment$State[size];
        }
      };

  private final String name;
  private final GraphQLGroupVisibility visibility;
  @Nullable private final Uri photoUri;
  private final ImmutableList<String> memberIds;

  /**
   * visibility must be non-null, because writeToParcel calls name() on it; memberIds is stored as
   * the same list that was passed in.
   */
  public GroupCreationReviewFragment$State(String name, GraphQLGroupVisibility visibility, @Nullable Uri photoUri, ImmutableList<String> memberIds) {
    this.name = name;
    this.visibility = visibility;
    this.photoUri = photoUri;
    this.memberIds = memberIds;
  }

  public final String getName() {
    return this.name;
  }

  public final GraphQLGroupVisibility getVisibility() {
    return this.visibility;
  }

  @Nullable
  public final Uri getPhotoUri() {
    return this.photoUri;
  }

  public final ImmutableList<String> getMemberIds() {
    return this.memberIds;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.name);
    parcel.writeString(this.visibility.name());
    parcel.writeParcelable(this.photoUri, 0);
    parcel.writeStringList(this.memberIds);
  }
}
