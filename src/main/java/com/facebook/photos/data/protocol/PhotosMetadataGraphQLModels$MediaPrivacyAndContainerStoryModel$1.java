/*
 * Parcelable creator that rebuilds a MediaPrivacyAndContainerStoryModel by handing the parcel to
 * the model's parcel constructor, and makes typed arrays of the model for Android's parcel
 * reading.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel objects back from a Parcel, as PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel.CREATOR.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$1 implements Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel> {
    @Override
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel createFromParcel(Parcel parcel) {
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel[] newArray(int size) {
        // Every slot of the returned array starts null.
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel[size];
    }
}
