/*
 * Read-only view of a media's tags as a list of edges, offered in two typings: getEdges returns
 * the concrete edge models for callers that need the model types.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoQueryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfoQuery extends Parcelable, GraphQLVisitableModel {
    ImmutableList<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> getEdges();

    /** The same tag edges, typed as the fragment interface. */
    ImmutableList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> getTagEdges();
}
