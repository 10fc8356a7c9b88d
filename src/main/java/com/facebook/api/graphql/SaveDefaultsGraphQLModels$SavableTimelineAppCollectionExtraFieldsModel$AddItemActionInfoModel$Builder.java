/*
 * Public mutable slots for the name and tip; nothing is validated here, and both stay null until a
 * caller sets them.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel$Builder {
    public String name;
    public ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel tip;
}
