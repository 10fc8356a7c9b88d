/*
 * Mutable count holder for building a people-talking-about model; it defaults to zero and has no
 * range check.
 */
package com.facebook.timeline.protocol;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel$Builder {
    public int count;

    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel$Builder() {
    }
}
