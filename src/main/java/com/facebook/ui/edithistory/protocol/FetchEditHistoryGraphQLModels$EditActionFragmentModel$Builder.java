/*
 * Plain public fields with Java defaults, so the references are null and time is 0 until set.
 */
package com.facebook.ui.edithistory.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;

/**
 * The field values that a new FetchEditHistoryGraphQLModels$EditActionFragmentModel is made from.
 */
public class FetchEditHistoryGraphQLModels$EditActionFragmentModel$Builder {
    public String id;
    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel message;
    /**
     * Read as seconds by the edit history list, which multiplies it by 1000.
     */
    public long time;
    public String url;
}
