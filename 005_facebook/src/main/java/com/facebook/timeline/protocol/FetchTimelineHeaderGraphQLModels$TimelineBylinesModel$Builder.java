package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineBylinesModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineBylinesModel$Builder {

}
