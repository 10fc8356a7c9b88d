package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContextItemsQueryModels$FBFullImageFragmentModel implements.
 */
public interface ContextItemsQueryInterfaces$FBFullImageFragment extends Parcelable, GraphQLVisitableModel {

}
