/*
 * Read-only view of a media's comments that carries only their count, as a primitive int that
 * can't be null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Comments extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
