/*
 * Holds an option value's edges in an immutable list; the path continues to each edge's node.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The fields of the SuggestEditsOption.OptionValue.UserValues fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues extends Parcelable, GraphQLVisitableModel {
    ImmutableList<? extends SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges> getEdges();
}
