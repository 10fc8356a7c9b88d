/*
 * The tag suggestions of one face box; getEdges returns the concrete edge models, not the Edges
 * interface, as an immutable list.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery extends Parcelable, GraphQLVisitableModel {
    ImmutableList<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> getEdges();
}
