/*
 * Read-only view of a check-in place's address, giving street, city and a full address as separate
 * strings.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$AddressModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$Address extends Parcelable, GraphQLVisitableModel {
    String getStreet();
    String getCity();
    String getFullAddress();
}
