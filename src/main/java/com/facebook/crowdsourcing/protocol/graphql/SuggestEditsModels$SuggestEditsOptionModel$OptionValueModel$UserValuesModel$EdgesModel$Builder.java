/*
 * Holds the node for one user-values edge and turns it into an edge model through build, and
 * setNode returns the builder so the two calls can be chained.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a SuggestEditsOptionModel.OptionValueModel.UserValuesModel.EdgesModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$Builder {
  public SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel node;

  /**
   * Overwrites any node set earlier, and a null argument is stored as given.
   */
  public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$Builder setNode(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel node) {
    this.node = node;
    return this;
  }

  /**
   * Each call constructs a new edge model from whatever node the builder holds at that moment.
   */
  public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel build() {
    return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel(this, (byte) 0);
  }
}
