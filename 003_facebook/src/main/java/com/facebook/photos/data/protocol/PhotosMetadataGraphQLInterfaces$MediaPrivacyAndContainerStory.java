package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory extends Parcelable {
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope getPrivacyScope();
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory getContainerStory();
}
