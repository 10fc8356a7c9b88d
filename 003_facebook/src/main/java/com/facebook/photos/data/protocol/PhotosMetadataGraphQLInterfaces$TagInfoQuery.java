package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoQueryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfoQuery extends Parcelable {
    ImmutableList<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> getEdges();
}
