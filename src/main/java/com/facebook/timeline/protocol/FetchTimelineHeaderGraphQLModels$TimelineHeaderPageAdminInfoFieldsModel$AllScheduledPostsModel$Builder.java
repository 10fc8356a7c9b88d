/*
 * Holds count and state as public mutable fields and has no methods.
 */
package com.facebook.timeline.protocol;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel$Builder {
    public int count;
    public int state;
}
