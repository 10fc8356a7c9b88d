/*
 * Read-only, parcelable view of a contact's phonetic name: its text and the list of its parts.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact$PhoneticName extends Parcelable, GraphQLVisitableModel {
    String getText();
    /**
     * Returns the concrete PartsModel list rather than the Parts interface type, so callers
     * receive model objects directly.
     */
    ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel> getParts();
}
