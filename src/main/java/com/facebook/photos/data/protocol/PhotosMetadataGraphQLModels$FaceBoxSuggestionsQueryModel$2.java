/*
 * Guava Function for the shared-to-model direction: it turns a GraphQLFaceBoxTagSuggestionsEdge
 * into the query's own edge model through the edge model's static factory. It keeps no state, so
 * one instance can be reused for every element.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge;
import com.google.common.base.Function;

/**
 * Turns each shared suggestion edge into the edge of the query model.
 */
class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$2 implements Function<GraphQLFaceBoxTagSuggestionsEdge, PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> {
    @Override
    public PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel apply(GraphQLFaceBoxTagSuggestionsEdge edge) {
        return PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel.fromGraphQLFaceBoxTagSuggestionsEdge(edge);
    }
}
