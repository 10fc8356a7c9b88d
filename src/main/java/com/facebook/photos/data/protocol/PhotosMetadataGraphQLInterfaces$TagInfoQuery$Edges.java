/*
 * Read-only view of one tag edge, pairing the tagged node (who or what) with the tag info
 * (removability and position on the photo).
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges extends Parcelable, GraphQLVisitableModel {
    PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node getNode();
    PhotosMetadataGraphQLInterfaces$TagInfo getTag();
}
