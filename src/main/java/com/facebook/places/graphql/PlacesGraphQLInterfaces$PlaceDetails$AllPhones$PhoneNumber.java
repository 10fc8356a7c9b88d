/*
 * Read-only view of one phone number of a place, exposing only its display number string.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$AllPhones$PhoneNumber extends Parcelable, GraphQLVisitableModel {
    String getDisplayNumber();
}
