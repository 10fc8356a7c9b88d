/*
 * Parcelable.Creator for FaceBoxUserModel. Each createFromParcel call builds a new model through
 * the model's Parcel constructor, which does the reads, and newArray returns an array of the given
 * size with every slot null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$FaceBoxUserModel objects back from a Parcel, as PhotosMetadataGraphQLModels$FaceBoxUserModel.CREATOR.
 */
public class PhotosMetadataGraphQLModels$FaceBoxUserModel$1 implements Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxUserModel> {
    @Override
    public PhotosMetadataGraphQLModels$FaceBoxUserModel createFromParcel(Parcel parcel) {
        return new PhotosMetadataGraphQLModels$FaceBoxUserModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$FaceBoxUserModel[] newArray(int size) {
        return new PhotosMetadataGraphQLModels$FaceBoxUserModel[size];
    }
}
