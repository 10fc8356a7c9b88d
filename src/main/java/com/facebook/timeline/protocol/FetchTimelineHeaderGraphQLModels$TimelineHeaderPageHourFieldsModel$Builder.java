/*
 * Holds start and end for the time-range model; both start at 0.
 */
package com.facebook.timeline.protocol;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel$Builder {
    public long start = 0;
    public long end = 0;
}
