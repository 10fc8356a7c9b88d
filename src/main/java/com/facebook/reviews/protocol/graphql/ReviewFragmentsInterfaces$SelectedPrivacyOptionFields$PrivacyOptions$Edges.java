/*
 * Declares one edge of a privacy-options list, exposing the GraphQLPrivacyOption at its end
 * through getNode.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel implements.
 */
public interface ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$PrivacyOptions$Edges extends Parcelable, GraphQLVisitableModel {
    /**
     * Returns the shared graph model type, not an interface from this package.
     */
    GraphQLPrivacyOption getNode();
}
