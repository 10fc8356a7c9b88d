/*
 * Holds the section node for one cards edge in a public field, which callers can also set through
 * setNode.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a SuggestEditsSectionsModel.CrowdsourcingSuggestEditsCardsModel.EdgesModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel$Builder {
  public SuggestEditsModels$SuggestEditsSectionModel node;

  /**
   * Overwrites any earlier node, stores null as given, and returns this builder so that further
   * calls can be chained.
   */
  public final SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel$Builder setNode(SuggestEditsModels$SuggestEditsSectionModel node) {
    this.node = node;
    return this;
  }

}
