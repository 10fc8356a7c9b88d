/*
 * Exposes one number, the creator's friend count, which is read from count under friends in the
 * creation fragment.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewCreationFields$Creator$Friends extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
