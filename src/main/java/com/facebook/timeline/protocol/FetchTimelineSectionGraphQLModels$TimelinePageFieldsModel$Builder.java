/*
 * Public, mutable id, label and timeline units for a TimelinePageFieldsModel; each is null until
 * set.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel$Builder {
    public String id;
    public String label;
    public FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel timelineUnits;
}
