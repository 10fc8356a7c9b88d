/*
 * One face box: its string id, its center and size, the query of people suggested for it, and the
 * tags placed on it. The metadata fragment asks each face box node for the first four.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxInfoModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo extends Parcelable, GraphQLVisitableModel {
    String getId();
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxCenter getFaceboxCenter();
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxSize getFaceboxSize();
    PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery getTagSuggestions();
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceBoxTags getFaceBoxTags();
}
