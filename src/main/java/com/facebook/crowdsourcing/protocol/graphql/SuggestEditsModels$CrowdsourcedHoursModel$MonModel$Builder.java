/*
 * Mutable start and end holder, both zero by default; build hands this builder to the MonModel
 * constructor.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedHoursModel$MonModel$Builder {
    public long start;
    public long end;

    public final SuggestEditsModels$CrowdsourcedHoursModel$MonModel build() {
        return new SuggestEditsModels$CrowdsourcedHoursModel$MonModel(this, (byte) 0);
    }
}
