/*
 * Plain holder with a public field that callers set directly. Nothing is checked, so the list may
 * stay null.
 */
package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel is made from.
 */
public class FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel$Builder {
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> taggableActivities;
}
