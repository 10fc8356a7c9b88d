package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContextItemsQueryModels$ContextItemsQueryModel implements.
 */
public interface ContextItemsQueryInterfaces$ContextItemsQuery extends Parcelable, GraphQLVisitableModel {

}
