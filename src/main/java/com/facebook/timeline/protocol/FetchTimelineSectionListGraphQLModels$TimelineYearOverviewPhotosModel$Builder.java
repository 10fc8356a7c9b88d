/*
 * Holds a photos model's connection in one public mutable field that stays null until assigned.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosModel$Builder {
    public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel photos;
}
