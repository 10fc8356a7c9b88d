/*
 * Holds the id, name and default-privacy model of a collection without the extra fields; each
 * starts null and is set directly.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$Builder {
    public String id;
    public String name;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel newItemDefaultPrivacy;
}
