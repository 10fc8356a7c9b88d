/*
 * Holds, in two public mutable fields with no checks, the items connection and photos connection
 * that a year overview model is made from.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel$Builder {
    public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel items;
    public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel photos;
}
