/*
 * Read-only view of one entry of a place's phone list, which wraps a single phone number view.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$AllPhones extends Parcelable, GraphQLVisitableModel {
    PlacesGraphQLInterfaces$PlaceDetails$AllPhones$PhoneNumber getPhoneNumber();
}
