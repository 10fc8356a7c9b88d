/*
 * Parcelable.Creator, exposed as the icon model's CREATOR, that Android's Parcel calls to rebuild
 * TaggableActivityIconModel objects. createFromParcel leaves every field read to the model's
 * Parcel constructor, so the read order is defined there. newArray returns an array of the
 * requested size whose slots are all null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel objects back from a Parcel, as PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel.CREATOR.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$1 implements Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel> {
    @Override
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel createFromParcel(Parcel parcel) {
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel(parcel, (byte) 0);
    }

    @Override
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel[] newArray(int size) {
        return new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel[size];
    }
}
