/*
 * Mutable holder for a photo src. build hands itself to the model constructor, which copies src at
 * that moment.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import javax.annotation.Nullable;

public final class SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel$Builder {
    @Nullable
    public String src;

	public final SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel build() {
        return new SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel(this, (byte) 0);
    }
}
