/*
 * Carries one GraphQLSavedDashboardSectionType value for a dashboard section model; it is null
 * until assigned, and nothing here checks it.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.enums.GraphQLSavedDashboardSectionType;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel$Builder {
    public GraphQLSavedDashboardSectionType sectionType;
}
