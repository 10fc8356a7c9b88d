/*
 * Read-only view of the story that contains a media, giving that story's privacy scope and,
 * through toGraphQLStory, a conversion into the shared GraphQLStory model.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory extends Parcelable, GraphQLVisitableModel {
    GraphQLStory toGraphQLStory();
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory$PrivacyScope getPrivacyScope();
}
