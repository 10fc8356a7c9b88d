/*
 * Address, city, names, object type, privacy option, picture and a silhouette flag, all public and
 * assigned directly with no checks; unset fields keep Java defaults.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * The field values that a new PlacesGraphQLModels$HomeResidenceQueryModel is made from.
 */
public class PlacesGraphQLModels$HomeResidenceQueryModel$Builder {
    public PlacesGraphQLModels$HomeResidenceQueryModel$AddressModel address;
    public PlacesGraphQLModels$HomeResidenceQueryModel$CityModel city;
    public GraphQLObjectType graphqlObjectType;
    public String name;
    public String neighborhoodName;
    /**
     * Uses the shared GraphQLPrivacyOption model type rather than a nested model of this query.
     */
    public GraphQLPrivacyOption privacyOption;
    public PlacesGraphQLModels$HomeResidenceQueryModel$ProfilePictureModel profilePicture;
    /**
     * A primitive boolean, so leaving it unset means false, not unknown.
     */
    public boolean profilePictureIsSilhouette;
}
