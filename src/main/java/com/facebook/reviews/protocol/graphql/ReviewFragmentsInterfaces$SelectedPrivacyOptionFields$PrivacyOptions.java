/*
 * Declares a privacy-options list, seen only as its edges.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel implements.
 */
public interface ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$PrivacyOptions extends Parcelable, GraphQLVisitableModel {
    /**
     * The element type is the concrete EdgesModel class, not the Edges interface. Callers of this
     * interface are therefore tied to that model class.
     */
    ImmutableList<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel> getEdges();
}
