/*
 * Immutable audience description that travels in parcels and in TargetingChangeEvent. The
 * constructor turns a null interest list into an empty one but keeps a null location list. For
 * that reason the parcel format records whether locations exist before writing them, while
 * interests are always written.
 */
package com.facebook.pages.promotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel;
import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The audience a boosted post is shown to: gender, age range, locations and interests.
 */
public class StoryPromotionTargeting implements Parcelable {
  public static final Parcelable.Creator<StoryPromotionTargeting> CREATOR =
      new Parcelable.Creator<StoryPromotionTargeting>() {
        @Override
        public StoryPromotionTargeting createFromParcel(Parcel parcel) {
          return new StoryPromotionTargeting(parcel);
        }

        @Override
        public StoryPromotionTargeting[] newArray(int size) {
          return new StoryPromotionTargeting[size];
        }
      };

  /**
   * Must be non-null before writeToParcel, which calls gender.name().
   */
  public final StoryPromotionTargeting$Gender gender;
  /**
   * No range is checked, so minAge and maxAge are stored exactly as passed.
   */
  public final int minAge;
  public final int maxAge;
  /**
   * Null and empty stay distinct: null survives a parcel round trip as null, and an empty list as
   * an empty list.
   */
  @Nullable public final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> locations;
  public final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> interests;

  public StoryPromotionTargeting(
      StoryPromotionTargeting$Gender gender,
      int minAge,
      int maxAge,
      @Nullable ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> locations,
      @Nullable ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> interests) {
    this.gender = gender;
    this.minAge = minAge;
    this.maxAge = maxAge;
    this.locations = locations;
    // This is why interests is never null after construction.
    this.interests = interests == null ? ImmutableList.<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel>of() : interests;
  }

  private StoryPromotionTargeting(Parcel parcel) {
    // valueOf throws IllegalArgumentException if the written name matches no constant.
    this.gender = StoryPromotionTargeting$Gender.valueOf(parcel.readString());
    this.minAge = parcel.readInt();
    this.maxAge = parcel.readInt();
    List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> readLocations = null;
    // 1 means a location list follows and 0 means none was written. Example: null locations write
    // only 0, while an empty list writes 1 and then an empty list.
    if (parcel.readInt() == 1) {
      readLocations = new ArrayList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel>();
      // The element class's loader lets readList rebuild the node objects that writeList wrote.
      parcel.readList(readLocations, FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getClassLoader());
    }
    this.locations = readLocations == null ? null : ImmutableList.copyOf(readLocations);
    List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> readInterests = new ArrayList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel>();
    parcel.readList(readInterests, FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel.class.getClassLoader());
    // copyOf builds an immutable list and throws NullPointerException if any read element is null.
    this.interests = ImmutableList.copyOf(readInterests);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Write order must match the parcel constructor's read order: gender, the two ages, the
    // location flag and list, then interests.
    parcel.writeString(gender.name());
    parcel.writeInt(minAge);
    parcel.writeInt(maxAge);
    parcel.writeInt(locations == null ? 0 : 1);
    if (locations != null) {
      parcel.writeList(locations);
    }
    // Written unconditionally because the constructor never leaves interests null.
    parcel.writeList(interests);
  }
}
