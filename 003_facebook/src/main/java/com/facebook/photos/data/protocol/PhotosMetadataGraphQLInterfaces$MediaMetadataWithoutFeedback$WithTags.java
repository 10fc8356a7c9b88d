package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags extends Parcelable {
    ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel> getNodes();
}
