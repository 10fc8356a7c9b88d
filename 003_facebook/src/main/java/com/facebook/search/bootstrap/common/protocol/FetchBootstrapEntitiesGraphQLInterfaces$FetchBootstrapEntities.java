package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$FetchBootstrapEntities extends Parcelable, GraphQLVisitableModel {

}
