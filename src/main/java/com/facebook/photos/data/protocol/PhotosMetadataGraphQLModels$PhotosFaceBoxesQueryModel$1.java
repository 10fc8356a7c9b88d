/*
 * Guava Function that converts one FaceBoxInfoModel into a GraphQLFaceBox by delegating to
 * toGraphQLFaceBox, so it can be passed wherever a Function is expected, such as when transforming
 * a list of face boxes.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.model.GraphQLFaceBox;
import com.google.common.base.Function;

/**
 * Turns each face box of the query model into the shared face box model.
 */
class PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$1 implements Function<PhotosMetadataGraphQLModels$FaceBoxInfoModel, GraphQLFaceBox> {
    final PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel model;

    PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$1(PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel model) {
        this.model = model;
    }

    @Override
    public GraphQLFaceBox apply(PhotosMetadataGraphQLModels$FaceBoxInfoModel faceBox) {
        // A null input throws NullPointerException here, since the method is called on it.
        return faceBox.toGraphQLFaceBox();
    }
}
