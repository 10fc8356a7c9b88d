package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags$Nodes extends Parcelable {
    String getId();
    String getName();
}
