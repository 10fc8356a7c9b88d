/*
 * Lists a field's options as an immutable list of edges; the wildcard lets a model return its own
 * edge subtype.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The fields of the SuggestEditsField.Options fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsField$Options extends Parcelable, GraphQLVisitableModel {
    ImmutableList<? extends SuggestEditsInterfaces$SuggestEditsField$Options$Edges> getEdges();
}
