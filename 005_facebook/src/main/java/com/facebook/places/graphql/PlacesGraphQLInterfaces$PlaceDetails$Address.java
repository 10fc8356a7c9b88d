package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$AddressModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$Address extends Parcelable {
    String getStreet();
    String getCity();
    void visit(GraphQLModelVisitor visitor);
}
