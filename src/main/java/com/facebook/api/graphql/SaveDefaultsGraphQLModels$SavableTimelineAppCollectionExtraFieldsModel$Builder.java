/*
 * Public slots for the ten values of a collection with extra fields: five strings and five nested
 * models, all starting null and never checked here.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$Builder {
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel addItemActionInfo;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel addedItemStateInfo;
    public String curationNuxMessage;
    public String id;
    public String name;
    /**
     * Its type is nested under SavableTimelineAppCollectionModel and shared with the plain
     * collection builder, unlike the other nested types here.
     */
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel newItemDefaultPrivacy;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel removeItemActionInfo;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel savedDashboardSection;
    public String url;
    public String viewCollectionPrompt;
}
