/*
 * Has no getters of its own; toGraphQLStory converts the model, fetched with its cache id, id,
 * legacy story id and sponsored user id, into a GraphQLStory.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$CreationStory extends Parcelable, GraphQLVisitableModel {
    GraphQLStory toGraphQLStory();
}
