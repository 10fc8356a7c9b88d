/*
 * Holds the edges of a field's user values in an immutable list, giving the path UserValues,
 * Edges, Node.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The fields of the CrowdsourcedField.UserValues fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedField$UserValues extends Parcelable, GraphQLVisitableModel {
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedField$UserValues$Edges> getEdges();
}
