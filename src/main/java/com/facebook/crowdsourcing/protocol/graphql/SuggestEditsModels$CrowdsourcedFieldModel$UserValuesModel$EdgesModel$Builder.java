/*
 * Chains setNode and then build, which passes the builder itself to the EdgesModel constructor.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a CrowdsourcedFieldModel.UserValuesModel.EdgesModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder {
  /**
   * Stays null unless setNode is called or the field is assigned; build does not check it.
   */
  public SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel node;

  public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder setNode(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel node) {
    this.node = node;
    return this;
  }

  public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel build() {
    return new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel(this, (byte) 0);
  }
}
