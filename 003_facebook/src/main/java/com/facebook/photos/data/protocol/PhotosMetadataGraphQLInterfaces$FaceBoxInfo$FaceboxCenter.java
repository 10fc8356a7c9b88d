package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxCenter extends Parcelable {
    double getX();
    double getY();
}
