/*
 * Gathers every value a check-in place is made from: identity, names, type enums, nested location,
 * address and picture, visit and event data, and suggested activities. It has no methods or
 * checks, so callers assign the public fields directly and anything left unset keeps its Java
 * default.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLPlaceType;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$Builder {
    /**
     * References, including the three enum fields, are null until assigned.
     */
    public PlacesGraphQLModels$CheckinPlaceModel$AddressModel address;
    public GraphQLPageCategoryType categoryType;
    public PlacesGraphQLModels$CheckinCityModel city;
    public String contextualName;
    public PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel eventMembers;
    public PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel eventPlace;
    public GraphQLObjectType graphqlObjectType;
    /**
     * Only a string here; nothing in this builder checks it for null or format.
     */
    public String id;
    /**
     * Separate from the city field, which holds a different nested model type.
     */
    public PlacesGraphQLModels$CheckinPlaceModel$LocationModel location;
    public PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel metapageEventsHere;
    public String name;
    /**
     * Holds a nested model, not a raw count.
     */
    public PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel pageVisits;
    public GraphQLPlaceType placeType;
    public PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel profilePicture;
    public PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel suggestedTaggableActivities;
}
