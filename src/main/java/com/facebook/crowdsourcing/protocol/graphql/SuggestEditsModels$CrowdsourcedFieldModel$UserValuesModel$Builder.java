/*
 * Builds a user-values model from one nullable list of edges, which setEdges sets in a chain. If
 * setEdges is never called, build passes a null list to the model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder {
    @Nullable
    public ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> edges;

    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder setEdges(@Nullable ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> immutableList) {
        this.edges = immutableList;
        return this;
    }

    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel build() {
        // Each call creates a new model from the current edges reference, so later changes to the
        // builder do not affect models already built.
        return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel(this, (byte) 0);
    }
}
