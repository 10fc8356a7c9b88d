/*
 * A bare holder whose public field callers assign directly; nothing here checks or copies it.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineBylinesModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineBylinesModel$Builder {
    /**
     * Stays null until a caller assigns it.
     */
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> bylines;

}
