/*
 * Holds one page of context items: an immutable list of item models in nodes, plus the page info
 * that goes with it. Both start null, so an unset list is null rather than empty.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel$Builder {
    public ImmutableList<PersonCardGraphQLModels$PersonCardContextItemModel> nodes;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
