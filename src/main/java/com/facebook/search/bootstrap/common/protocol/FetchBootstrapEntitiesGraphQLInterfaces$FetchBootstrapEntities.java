package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$FetchBootstrapEntities extends Parcelable, GraphQLVisitableModel {

}
