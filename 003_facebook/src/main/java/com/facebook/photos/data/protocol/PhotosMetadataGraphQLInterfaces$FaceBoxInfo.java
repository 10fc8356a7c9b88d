package com.facebook.photos.data.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxInfoModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo extends Parcelable {
    String getId();
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxCenter getFaceboxCenter();
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxSize getFaceboxSize();
    PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery getTagSuggestions();
}
