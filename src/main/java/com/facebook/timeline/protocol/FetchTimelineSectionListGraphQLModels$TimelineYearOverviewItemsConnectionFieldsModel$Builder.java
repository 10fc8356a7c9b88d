/*
 * Keeps the overview's item list in one public field; the list is a Guava ImmutableList, so only
 * the field can change, not the list's contents.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel$Builder {
    public ImmutableList<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel> items;
}
