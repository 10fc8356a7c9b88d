/*
 * Read-only view of a media's likers that carries only how many there are, as a primitive int that
 * can't be null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Likers extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
