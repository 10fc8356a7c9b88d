/*
 * Parcelable creator for MediaPrivacyAndContainerStoryModel PrivacyScopeModel: createFromParcel
 * hands the parcel to the model's parcel constructor, which reads the fields back, and newArray
 * makes the typed arrays Android needs when reading arrays of these models.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel objects back from a Parcel, as PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel.CREATOR.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel$1 implements Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel> {
    @Override
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only picks the constructor overload that takes a Parcel.
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel[] newArray(int size) {
        // Every slot of the returned array starts null.
        return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel[size];
    }
}
