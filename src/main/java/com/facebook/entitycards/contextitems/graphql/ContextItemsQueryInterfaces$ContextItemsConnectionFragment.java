package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContextItemsQueryModels$ContextItemsConnectionFragmentModel and ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel implements.
 */
public interface ContextItemsQueryInterfaces$ContextItemsConnectionFragment extends Parcelable, GraphQLVisitableModel {

}
