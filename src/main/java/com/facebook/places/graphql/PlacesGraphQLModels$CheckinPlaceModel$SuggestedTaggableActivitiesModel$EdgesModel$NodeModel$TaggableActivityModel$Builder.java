/*
 * Three strings assigned directly, with no methods or validation.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel is made from.
 */
public class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel$Builder {
    /**
     * All three are null until set; nothing here checks that they agree with each other.
     */
    public String legacyApiId;
    public String presentParticiple;
    public String prompt;

}
