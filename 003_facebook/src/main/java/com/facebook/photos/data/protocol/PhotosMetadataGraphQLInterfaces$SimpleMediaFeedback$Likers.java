package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Likers extends Parcelable {
    int getCount();
}
