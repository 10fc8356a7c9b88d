package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel implements.
 */
public interface ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node extends Parcelable, GraphQLVisitableModel {

}
