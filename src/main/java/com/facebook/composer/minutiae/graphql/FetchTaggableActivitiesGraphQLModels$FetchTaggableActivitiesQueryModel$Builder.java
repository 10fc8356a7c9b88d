/*
 * Plain holder whose public list field is assigned directly. Nothing validates it, so it stays
 * null unless set.
 */
package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel is made from.
 */
public class FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel$Builder {
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> taggableActivities;
}
