/*
 * Read-only view of a media's own privacy scope: whether the viewer can edit it and its icon
 * image, with the same shape as the container story's scope type.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope extends Parcelable, GraphQLVisitableModel {
    boolean getCanViewerEdit();
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope$IconImage getIconImage();
}
