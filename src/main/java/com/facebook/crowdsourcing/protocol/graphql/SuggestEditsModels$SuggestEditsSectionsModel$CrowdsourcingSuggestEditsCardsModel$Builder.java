/*
 * Holds the edge list of a suggest-edits cards model in one public field. There is no setter, so
 * callers assign the list directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a SuggestEditsSectionsModel.CrowdsourcingSuggestEditsCardsModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$Builder {
  public ImmutableList<SuggestEditsModels$SuggestEditsSectionsModel$CrowdsourcingSuggestEditsCardsModel$EdgesModel> edges;
}
