/*
 * Gathers the edge list of an options model and turns it into that model through build.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a SuggestEditsFieldModel.OptionsModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$Builder {
  public ImmutableList<SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel> edges;

  /**
   * The builder itself is passed to the model's constructor, so edges must be assigned before this
   * call.
   */
  public final SuggestEditsModels$SuggestEditsFieldModel$OptionsModel build() {
    return new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel(this, (byte) 0);
  }
}
