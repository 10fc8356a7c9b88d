package com.facebook.feedplugins.neko.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLAdditionalNekoAdItemsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel implements.
 */
public interface FetchPaginatedDigitalGoodItemsGraphQLInterfaces$FetchPaginatedDigitalGoodItemsQuery extends Parcelable, GraphQLVisitableModel {

}
