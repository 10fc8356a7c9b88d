package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery extends Parcelable {
    String getName();
    boolean isProfilePictureSilhouette();
    String getNeighborhoodName();
    PlacesGraphQLInterfaces$HomeResidenceQuery$ProfilePicture getProfilePicture();
    PlacesGraphQLInterfaces$HomeResidenceQuery$Address getAddress();
    PlacesGraphQLInterfaces$HomeResidenceQuery$City getCity();
    GraphQLPrivacyOption getPrivacyOption();
    void visit(GraphQLModelVisitor visitor);
}
