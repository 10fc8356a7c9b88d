/*
 * Only a conversion: toGraphQLConnection turns the fetched inline activity nodes, each with its
 * object, templates and icon, into a GraphQLInlineActivitiesConnection.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$InlineActivities extends Parcelable, GraphQLVisitableModel {
    GraphQLInlineActivitiesConnection toGraphQLConnection();
}
