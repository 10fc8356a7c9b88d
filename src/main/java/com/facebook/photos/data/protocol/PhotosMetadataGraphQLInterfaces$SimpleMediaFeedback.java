/*
 * Read-only view of a media's feedback: its id, legacy post id, whether the viewer likes it, and
 * nested likers and comments views that each hold a count.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel implements: the
 * feedback of a media, with its like and comment counts.
 */
public interface PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback extends Parcelable, GraphQLVisitableModel {
    String getId();
    String getLegacyApiPostId();
    boolean doesViewerLike();
    PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Likers getLikers();
    PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Comments getComments();
}
