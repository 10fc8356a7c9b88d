/*
 * Mutable holder for the single address string that the address model copies when built.
 */
package com.facebook.timeline.protocol;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel$Builder {
    @Nullable
    public String fullAddress;
}
