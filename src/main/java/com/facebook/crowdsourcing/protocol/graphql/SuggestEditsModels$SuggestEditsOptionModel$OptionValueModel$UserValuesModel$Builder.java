/*
 * Holds the edge list of a user-values model and turns it into that model through build, and
 * setEdges returns the builder so the two can be chained.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a SuggestEditsOptionModel.OptionValueModel.UserValuesModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$Builder {
  public ImmutableList<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel> edges;

  /**
   * Replaces any list set earlier rather than appending to it, and a null argument is stored as
   * given.
   */
  public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$Builder setEdges(ImmutableList<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel> edges) {
    this.edges = edges;
    return this;
  }

  /**
   * Each call constructs a new model from the builder's current edges, so calling it twice gives
   * two separate instances.
   */
  public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel build() {
    return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel(this, (byte) 0);
  }
}
