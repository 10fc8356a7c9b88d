/*
 * Holds the user-values part of an option value and turns it into the model through build.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a SuggestEditsOptionModel.OptionValueModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$Builder {
  public SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel userValues;

  /**
   * The builder itself goes to the constructor, so userValues has to be assigned before this call.
   */
  public final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel build() {
    return new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel(this, (byte) 0);
  }
}
