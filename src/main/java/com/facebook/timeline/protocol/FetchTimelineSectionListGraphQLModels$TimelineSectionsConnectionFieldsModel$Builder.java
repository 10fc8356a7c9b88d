/*
 * Holds the sections list that a connection model is built from, assigned directly through the
 * public field with no setters.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel$Builder {
    public ImmutableList<FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel> sections;
}
