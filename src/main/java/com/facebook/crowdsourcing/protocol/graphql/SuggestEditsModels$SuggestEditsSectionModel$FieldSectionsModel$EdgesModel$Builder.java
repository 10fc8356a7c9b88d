/*
 * Holds the field node for one field-sections edge in a public field, which callers can also set
 * through setNode.
 */
package com.facebook.crowdsourcing.protocol.graphql;

/**
 * Collects the fields of a SuggestEditsSectionModel.FieldSectionsModel.EdgesModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel$Builder {
  public SuggestEditsModels$SuggestEditsFieldModel node;

  /**
   * Overwrites any earlier node and returns this builder so that further calls can be chained.
   */
  public final SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel$Builder setNode(SuggestEditsModels$SuggestEditsFieldModel node) {
    this.node = node;
    return this;
  }

}
