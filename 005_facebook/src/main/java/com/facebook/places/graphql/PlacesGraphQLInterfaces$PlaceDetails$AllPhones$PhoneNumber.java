package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$AllPhonesModel$PhoneNumberModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$AllPhones$PhoneNumber extends Parcelable {
    String getDisplayNumber();
    void visit(GraphQLModelVisitor visitor);
}
