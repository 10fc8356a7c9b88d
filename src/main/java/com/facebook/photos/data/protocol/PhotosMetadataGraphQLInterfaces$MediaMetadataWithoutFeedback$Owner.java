/*
 * The photo's owner: its id and name as strings, plus toGraphQLActor to convert the model into a
 * GraphQLActor.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.graphql.model.GraphQLActor;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Owner extends Parcelable, GraphQLVisitableModel {
    GraphQLActor toGraphQLActor();
    String getId();
    String getName();
}
