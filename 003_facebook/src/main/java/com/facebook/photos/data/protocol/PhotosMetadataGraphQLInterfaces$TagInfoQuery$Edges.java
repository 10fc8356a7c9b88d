package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges extends Parcelable {
    PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node getNode();
    PhotosMetadataGraphQLInterfaces$TagInfo getTag();
}
