/*
 * Holds a section's id, label, year and year overview in public mutable fields; year starts at 0
 * and the others at null.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel$Builder {
    public String id;
    public String label;
    public int year;
    public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel yearOverview;
}
