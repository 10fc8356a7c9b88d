package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxSize extends Parcelable {
    double getX();
    double getY();
}
