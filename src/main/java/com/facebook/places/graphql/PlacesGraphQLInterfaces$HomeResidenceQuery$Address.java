/*
 * Read-only view of a home residence's address, reduced to the street string and read through
 * street().
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery$Address extends Parcelable, GraphQLVisitableModel {
    String street();
}
