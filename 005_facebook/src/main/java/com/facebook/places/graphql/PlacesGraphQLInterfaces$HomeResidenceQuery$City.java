package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel$CityModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery$City extends Parcelable {
    String getId();
    String getName();
    PlacesGraphQLInterfaces$HomeResidenceQuery$City$Location getLocation();
    void visit(GraphQLModelVisitor visitor);
}
