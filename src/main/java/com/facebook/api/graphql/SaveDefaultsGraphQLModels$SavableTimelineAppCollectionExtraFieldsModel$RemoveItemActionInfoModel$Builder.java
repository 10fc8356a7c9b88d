/*
 * Holds only a tip, unlike the add and added-state builders, which also carry a name; it is null
 * until set.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel$Builder {
    public ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel tip;
}
