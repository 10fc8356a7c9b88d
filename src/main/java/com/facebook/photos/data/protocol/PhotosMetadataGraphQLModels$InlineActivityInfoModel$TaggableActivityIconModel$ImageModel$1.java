/*
 * Parcelable.Creator, exposed as the icon image model's CREATOR, used when Android rebuilds
 * TaggableActivityIconModel$ImageModel objects from a Parcel. createFromParcel leaves all reading
 * to the model's Parcel constructor, so that constructor and the model's writeToParcel must agree
 * on field order. newArray returns a typed array of the requested size with every slot null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel objects back from a Parcel, as PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel.CREATOR.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$1 implements Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel> {
    @Override
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel createFromParcel(Parcel parcel) {
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel[] newArray(int size) {
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel[size];
    }
}
