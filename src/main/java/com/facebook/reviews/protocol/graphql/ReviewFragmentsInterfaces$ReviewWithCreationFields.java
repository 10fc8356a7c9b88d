/*
 * Declares a review that joins the basic fields (value, privacy scope, id, page rating) with the
 * creation fields (creator, story, creation time). It repeats the ReviewCreationFields getters
 * rather than extending that interface, so code typed to one is not accepted as the other.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewWithCreationFieldsModel and ReviewFragmentsModels$ReviewWithFeedbackModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewWithCreationFields extends Parcelable, GraphQLVisitableModel {
    ReviewFragmentsInterfaces$ReviewBasicFields$Value getValue();
    ReviewFragmentsInterfaces$SelectedPrivacyOptionFields getPrivacyScope();
    ReviewFragmentsInterfaces$ReviewCreationFields$Creator getCreator();
    ReviewFragmentsInterfaces$ReviewCreationFields$Story getStory();
    long getCreationTime();
    String getId();
    int getPageRating();
}
