/*
 * Holds the public nodes list of a TimelinePageFirstSectionsConnectionFieldsModel; it is null
 * until assigned.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel$Builder {
    public ImmutableList<FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel> nodes;
}
