/*
 * One suggestion edge; getNode yields the suggested user, of whom the metadata fragment asks only
 * the id.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery$Edges extends Parcelable, GraphQLVisitableModel {
    PhotosMetadataGraphQLInterfaces$FaceBoxUser getNode();
}
