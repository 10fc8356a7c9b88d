/*
 * Declares the story linked to a review, which exposes only its id and is also Parcelable and
 * visitable.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewCreationFields$Story extends Parcelable, GraphQLVisitableModel {
    String getId();
}
