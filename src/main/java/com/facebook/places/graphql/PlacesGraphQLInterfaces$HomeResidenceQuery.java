/*
 * Root view of a home residence: name, neighborhood name, picture, address, city and privacy
 * option.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery extends Parcelable, GraphQLVisitableModel {
    String getName();
    /**
     * Whether the picture is a silhouette is a boolean kept apart from the picture view itself.
     */
    boolean isProfilePictureSilhouette();
    String getNeighborhoodName();
    PlacesGraphQLInterfaces$HomeResidenceQuery$ProfilePicture getProfilePicture();
    PlacesGraphQLInterfaces$HomeResidenceQuery$Address getAddress();
    PlacesGraphQLInterfaces$HomeResidenceQuery$City getCity();
    GraphQLPrivacyOption getPrivacyOption();
}
