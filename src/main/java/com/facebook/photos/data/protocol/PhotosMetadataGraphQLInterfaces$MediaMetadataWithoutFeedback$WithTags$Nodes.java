/*
 * One with-tag node with an id and a name, as with_tags{nodes{...}} asks; the type name fetched
 * with them has no getter here.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags$Nodes extends Parcelable, GraphQLVisitableModel {
    String getId();
    String getName();
}
