/*
 * Each edge holds exactly one node, read through getNode, which carries no nullability mark.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the CrowdsourcedField.UserValues.Edges fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges$Node getNode();
}
