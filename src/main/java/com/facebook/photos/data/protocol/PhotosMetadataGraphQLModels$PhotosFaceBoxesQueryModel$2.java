/*
 * Guava Function that turns a GraphQLFaceBox back into a FaceBoxInfoModel through the static
 * fromGraphQLFaceBox factory, the reverse of the first face box function.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.model.GraphQLFaceBox;
import com.google.common.base.Function;

/**
 * Turns each shared face box model into the face box of the query model.
 */
class PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel$2 implements Function<GraphQLFaceBox, PhotosMetadataGraphQLModels$FaceBoxInfoModel> {
    @Override
    public PhotosMetadataGraphQLModels$FaceBoxInfoModel apply(GraphQLFaceBox faceBox) {
        return PhotosMetadataGraphQLModels$FaceBoxInfoModel.fromGraphQLFaceBox(faceBox);
    }
}
