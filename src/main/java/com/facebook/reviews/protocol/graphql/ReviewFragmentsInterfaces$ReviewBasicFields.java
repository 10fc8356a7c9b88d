/*
 * Gives read access to a review's id, integer page rating, text value and selected privacy
 * options. The value and the privacy scope come back as their own fragment interfaces.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewBasicFieldsModel and ReviewFragmentsModels$ReviewWithCreationFieldsModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewBasicFields extends Parcelable, GraphQLVisitableModel {
    ReviewFragmentsInterfaces$ReviewBasicFields$Value getValue();
    ReviewFragmentsInterfaces$SelectedPrivacyOptionFields getPrivacyScope();
    String getId();
    int getPageRating();
}
