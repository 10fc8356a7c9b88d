/*
 * Holds the edge list of a field-sections model in one public field. There is no setter, so
 * callers assign the list directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a SuggestEditsSectionModel.FieldSectionsModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$Builder {
  public ImmutableList<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel> edges;
}
