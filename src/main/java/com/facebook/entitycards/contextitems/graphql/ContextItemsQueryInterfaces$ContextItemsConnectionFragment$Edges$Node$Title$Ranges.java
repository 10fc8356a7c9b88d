package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel implements.
 */
public interface ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node$Title$Ranges extends Parcelable, GraphQLVisitableModel {

}
