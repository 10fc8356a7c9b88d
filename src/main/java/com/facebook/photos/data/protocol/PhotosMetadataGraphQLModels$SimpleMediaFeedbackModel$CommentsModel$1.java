/*
 * Parcelable creator for CommentsModel: createFromParcel passes the parcel to the model, whose
 * parcel constructor reads back the single int count that writeToParcel wrote, and newArray
 * returns a typed array of nulls.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel objects back from a Parcel, as PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel.CREATOR.
 */
public class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel$1 implements Parcelable.Creator<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel> {
    @Override
    public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only picks the package-visible overload, which forwards to the private
        // parcel constructor.
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel[] newArray(int size) {
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel[size];
    }
}
