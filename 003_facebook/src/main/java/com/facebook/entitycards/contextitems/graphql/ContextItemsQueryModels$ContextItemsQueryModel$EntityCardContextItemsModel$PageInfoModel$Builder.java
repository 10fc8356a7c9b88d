package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
