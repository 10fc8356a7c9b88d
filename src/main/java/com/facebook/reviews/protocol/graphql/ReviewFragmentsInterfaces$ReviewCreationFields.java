/*
 * Declares a review's creation data: who created it, the linked story and the creation time. The
 * creator and story are typed by the sibling Creator and Story interfaces.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewCreationFieldsModel and ReviewFragmentsModels$ReviewWithCreationFieldsModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewCreationFields extends Parcelable, GraphQLVisitableModel {
    ReviewFragmentsInterfaces$ReviewCreationFields$Creator getCreator();
    ReviewFragmentsInterfaces$ReviewCreationFields$Story getStory();
    long getCreationTime();
}
