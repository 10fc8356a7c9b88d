/*
 * Guava Function that converts one suggestions edge model into a GraphQLFaceBoxTagSuggestionsEdge
 * by calling the edge's own converter. It handles the model-to-shared direction, and the $2
 * function handles the reverse, so the two are used to map a list of edges one way or the other.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge;
import com.google.common.base.Function;

/**
 * Turns each suggestion edge of the query model into the shared edge model.
 */
class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$1 implements Function<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel, GraphQLFaceBoxTagSuggestionsEdge> {
    final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel model;

    PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$1(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel model) {
        this.model = model;
    }

    @Override
    public GraphQLFaceBoxTagSuggestionsEdge apply(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel edge) {
        return edge.toGraphQLFaceBoxTagSuggestionsEdge();
    }
}
