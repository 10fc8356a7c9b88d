/*
 * One public text string for a title model, null until set.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel$Builder {
    public String text;
}
