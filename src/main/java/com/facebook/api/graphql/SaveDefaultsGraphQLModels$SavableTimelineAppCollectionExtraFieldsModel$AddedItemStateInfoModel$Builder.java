/*
 * Same shape as the add-item action builder: a name string and a tip model, each null until
 * assigned, with no checks.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel$Builder {
    public String name;
    public ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel tip;
}
