/*
 * Public id and label fields, both null until set.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel$Builder {
    public String id;
    public String label;
}
