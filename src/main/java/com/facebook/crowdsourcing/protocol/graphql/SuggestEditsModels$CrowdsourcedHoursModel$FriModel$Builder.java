/*
 * Mutable start and end holder; build passes itself to FriModel, whose constructor copies both
 * longs, which default to zero.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedHoursModel$FriModel$Builder {
    public long start;
    public long end;

    public final SuggestEditsModels$CrowdsourcedHoursModel$FriModel build() {
        return new SuggestEditsModels$CrowdsourcedHoursModel$FriModel(this, (byte) 0);
    }
}
