/*
 * Read-only view of a detailed place's address, with street and city as strings and no full
 * address.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$AddressModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$Address extends Parcelable, GraphQLVisitableModel {
    String getStreet();
    String getCity();
}
