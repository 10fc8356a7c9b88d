/*
 * Mutable count holder for building a page-likers model; it defaults to zero and is unchecked.
 */
package com.facebook.timeline.protocol;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel$Builder {
    public int count;

    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel$Builder() {
    }
}
