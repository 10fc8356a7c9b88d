/*
 * Six static getters each return a fixed Class constant for one places query or details model;
 * they keep no state, so call order does not matter.
 */
package com.facebook.places.graphql;

/**
 * Hands out the class objects of the generated places models.
 */
public class PlacesGraphQLModels {
    /**
     * A class literal neither creates an instance nor triggers class initialization, and each call
     * returns the same Class object.
     */
    public static Class<PlacesGraphQLModels$CheckinSearchQueryModel> getCheckinSearchQueryModelClass() {
        return PlacesGraphQLModels$CheckinSearchQueryModel.class;
    }
    public static Class<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel> getFBCheckinNearbyCityQueryModelClass() {
        return PlacesGraphQLModels$FBCheckinNearbyCityQueryModel.class;
    }
    public static Class<PlacesGraphQLModels$HomeResidenceQueryModel> getHomeResidenceQueryModelClass() {
        return PlacesGraphQLModels$HomeResidenceQueryModel.class;
    }
    public static Class<PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel> getCheckinHistoryMostVisitedQueryModelClass() {
        return PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel.class;
    }
    public static Class<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel> getCheckinHistoryMostRecentQueryModelClass() {
        return PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class;
    }
    public static Class<PlacesGraphQLModels$PlaceDetailsModel> getPlaceDetailsModelClass() {
        return PlacesGraphQLModels$PlaceDetailsModel.class;
    }
}
