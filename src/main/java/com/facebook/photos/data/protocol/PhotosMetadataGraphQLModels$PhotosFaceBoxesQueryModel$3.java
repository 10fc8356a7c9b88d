/*
 * Parcelable creator for PhotosFaceBoxesQueryModel: createFromParcel passes the parcel to the
 * model's parcel constructor, and newArray returns a typed array of the requested size with every
 * slot null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel objects back from a Parcel.
 */
class PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$3 implements Parcelable.Creator<PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel> {
    @Override
    public PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel createFromParcel(Parcel parcel) {
        return new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel[] newArray(int size) {
        return new PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel[size];
    }
}
