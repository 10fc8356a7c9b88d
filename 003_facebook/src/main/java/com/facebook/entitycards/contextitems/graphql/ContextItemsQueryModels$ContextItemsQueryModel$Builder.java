package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsQueryModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$Builder {
    public ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel entityCardContextItems;
    public GraphQLObjectType graphqlObjectType;
}
