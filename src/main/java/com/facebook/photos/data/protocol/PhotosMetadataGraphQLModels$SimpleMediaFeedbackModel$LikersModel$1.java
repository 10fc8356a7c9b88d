/*
 * Parcelable creator for LikersModel: createFromParcel hands the parcel to the model's
 * two-argument parcel constructor, and newArray returns a typed array of the given size with every
 * slot null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel objects back from a Parcel, as PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel.CREATOR.
 */
public class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$1 implements Parcelable.Creator<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel> {
    @Override
    public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel createFromParcel(Parcel parcel) {
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel[] newArray(int size) {
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel[size];
    }
}
