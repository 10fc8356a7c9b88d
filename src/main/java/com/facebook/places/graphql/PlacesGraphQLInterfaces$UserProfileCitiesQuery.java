package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$UserProfileCitiesQueryModel implements.
 */
public interface PlacesGraphQLInterfaces$UserProfileCitiesQuery extends Parcelable, GraphQLVisitableModel {

}
