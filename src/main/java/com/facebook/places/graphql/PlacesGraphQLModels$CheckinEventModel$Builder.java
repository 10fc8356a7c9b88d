/*
 * Mutable holder of the event model's node, which stays null until assigned.
 */
package com.facebook.places.graphql;

/**
 * The field values that a new PlacesGraphQLModels$CheckinEventModel is made from.
 */
public class PlacesGraphQLModels$CheckinEventModel$Builder {
    public PlacesGraphQLModels$CheckinEventModel$NodeModel node;
}
