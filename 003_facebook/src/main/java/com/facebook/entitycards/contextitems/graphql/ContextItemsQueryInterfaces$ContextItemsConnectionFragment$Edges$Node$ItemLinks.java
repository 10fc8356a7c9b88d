package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * The GraphQL fragment that ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel implements.
 */
public interface ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node$ItemLinks extends Parcelable, GraphQLVisitableModel {

}
