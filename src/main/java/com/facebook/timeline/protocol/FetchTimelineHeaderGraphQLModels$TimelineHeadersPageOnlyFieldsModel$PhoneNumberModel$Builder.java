/*
 * Mutable holder for a nullable phone number string used when building the model; it stays null
 * until assigned.
 */
package com.facebook.timeline.protocol;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel$Builder {
    @Nullable
    public String phoneNumber;

    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel$Builder() {
    }
}
