/*
 * Two public string slots, the privacy JSON and a type, both null until a caller assigns them.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel$Builder {
    public String legacyGraphApiPrivacyJson;
    public String type;
}
