package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery$Edges extends Parcelable {
    PhotosMetadataGraphQLInterfaces$FaceBoxUser getNode();
}
