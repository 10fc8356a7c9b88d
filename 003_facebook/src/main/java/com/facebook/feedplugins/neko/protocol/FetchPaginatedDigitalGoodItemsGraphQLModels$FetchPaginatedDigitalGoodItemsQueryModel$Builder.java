package com.facebook.feedplugins.neko.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLAdditionalNekoAdItemsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel is made from.
 */
public class FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$Builder {

}
