/*
 * Holds the option node for one options edge and turns it into an edge model through build.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a SuggestEditsFieldModel.OptionsModel.EdgesModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel$Builder {
  public SuggestEditsModels$SuggestEditsOptionModel node;

  /**
   * Returns this builder so that setNode and build can be chained in one expression.
   */
  public final SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel$Builder setNode(SuggestEditsModels$SuggestEditsOptionModel node) {
    this.node = node;
    return this;
  }

  /**
   * The constructor receives the builder, so it sees the node set so far, or null if none was set.
   */
  public final SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel build() {
    return new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel(this, (byte) 0);
  }
}
