package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$Builder {

}
