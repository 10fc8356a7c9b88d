/*
 * Read-only, parcelable view of one bootstrap node: its display category and subtext, the
 * searchable entity, and its list of grammar costs.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node extends Parcelable, GraphQLVisitableModel {
    String getCategory();
    String getSubtext();
    FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable getSearchable();
    /**
     * A list of concrete models, which computeCost accepts because its parameter takes a list of
     * any StructuredGrammarCosts subtype.
     */
    ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel> getStructuredGrammarCosts();
}
