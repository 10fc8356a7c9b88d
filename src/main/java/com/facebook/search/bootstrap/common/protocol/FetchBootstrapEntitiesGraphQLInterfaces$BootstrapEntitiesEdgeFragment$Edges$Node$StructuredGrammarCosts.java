/*
 * One grammar cost entry; BootstrapEntityCostUtil.computeCost reads getGrammarCost from each entry
 * and keeps the minimum, and it does not read getGrammarType.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$StructuredGrammarCosts extends Parcelable, GraphQLVisitableModel {
    double getGrammarCost();
    String getGrammarType();
}
