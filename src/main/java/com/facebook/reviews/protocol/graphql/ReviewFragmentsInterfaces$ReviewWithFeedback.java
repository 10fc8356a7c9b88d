/*
 * Declares the widest review shape in this package. It repeats every ReviewWithCreationFields
 * getter and adds getFeedback, but it extends neither of the other review interfaces.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewWithFeedbackModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewWithFeedback extends Parcelable, GraphQLVisitableModel {
    ReviewFragmentsInterfaces$ReviewBasicFields$Value getValue();
    ReviewFragmentsInterfaces$SelectedPrivacyOptionFields getPrivacyScope();
    ReviewFragmentsInterfaces$ReviewCreationFields$Creator getCreator();
    ReviewFragmentsInterfaces$ReviewCreationFields$Story getStory();
    /**
     * Returns the shared convertible feedback fragment. Its model counterpart is the only field
     * that the ReviewWithFeedbackModel builder has a setter for.
     */
    ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields getFeedback();
    long getCreationTime();
    String getId();
    int getPageRating();
}
