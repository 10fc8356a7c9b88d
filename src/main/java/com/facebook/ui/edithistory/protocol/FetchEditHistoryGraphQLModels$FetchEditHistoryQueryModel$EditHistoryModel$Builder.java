/*
 * Public fields: count starts at 0 and nodes at null.
 */
package com.facebook.ui.edithistory.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel is made from.
 */
public class FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel$Builder {
    public int count;
    /**
     * The edits, in the order the edit history list shows them.
     */
    public ImmutableList<FetchEditHistoryGraphQLModels$EditActionFragmentModel> nodes;
}
