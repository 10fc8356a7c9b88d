package com.facebook.maps.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchMapsConfigGraphQLModels$ViewerMapConfigModel implements.
 */
public interface FetchMapsConfigGraphQLInterfaces$ViewerMapConfig extends Parcelable, GraphQLVisitableModel {

}
