/*
 * Parcelable.Creator for the face box suggestions query model. createFromParcel hands the parcel
 * to the model's Parcel constructor, which does all the field reads, and newArray makes a typed
 * array of the requested size whose slots are all null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel objects back from a Parcel.
 */
class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$3 implements Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel> {
    @Override
    public PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel createFromParcel(Parcel parcel) {
        return new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel[] newArray(int size) {
        return new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel[size];
    }
}
