/*
 * Read-only view of the city of a home residence: its id, its name and its coordinates through the
 * nested City$Location view.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel$CityModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery$City extends Parcelable, GraphQLVisitableModel {
    String getId();
    String getName();
    PlacesGraphQLInterfaces$HomeResidenceQuery$City$Location getLocation();
}
