/*
 * Read-only view of a media's face boxes as an immutable list, offered in two typings: the
 * concrete face box models for callers that need them, and the fragment interface for callers that
 * don't.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$PhotosFaceBoxesQuery extends Parcelable, GraphQLVisitableModel {
    ImmutableList<PhotosMetadataGraphQLModels$FaceBoxInfoModel> getNodes();

    /** The same face boxes, typed as the fragment interface. */
    ImmutableList<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> getFaceBoxNodes();
}
