/*
 * A section's fields come as an immutable list of edges, each read for its SuggestEditsField.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The fields of the SuggestEditsSection.FieldSections fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsSection$FieldSections extends Parcelable, GraphQLVisitableModel {
    ImmutableList<? extends SuggestEditsInterfaces$SuggestEditsSection$FieldSections$Edges> getEdges();
}
