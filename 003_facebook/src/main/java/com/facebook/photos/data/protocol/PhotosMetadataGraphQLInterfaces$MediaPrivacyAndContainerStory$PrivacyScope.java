package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope extends Parcelable {
    boolean getCanViewerEdit();
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$PrivacyScope$IconImage getIconImage();
}
