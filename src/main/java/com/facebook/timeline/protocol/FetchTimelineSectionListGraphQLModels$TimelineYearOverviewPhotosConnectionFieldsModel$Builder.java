/*
 * Holds the photo list of a photos connection in one public field, null until set; the list is a
 * Guava ImmutableList, fixed once built.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel$Builder {
    public ImmutableList<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel> photos;
}
