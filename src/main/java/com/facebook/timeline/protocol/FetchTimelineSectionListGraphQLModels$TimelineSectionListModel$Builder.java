/*
 * Holds the one value, timelineSections, that a section list model is built from, assigned
 * directly.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineSectionListModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineSectionListModel$Builder {
    public FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;
}
