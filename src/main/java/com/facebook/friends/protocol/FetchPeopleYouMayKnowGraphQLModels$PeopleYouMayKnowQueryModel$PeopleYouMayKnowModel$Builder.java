/*
 * Holds the list of person nodes and the page info that a new PeopleYouMayKnowModel is built from.
 */
package com.facebook.friends.protocol;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * The field values that a new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel is made from.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel$Builder {
    /**
     * Public and null until set, like pageInfo below.
     */
    public ImmutableList<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel> nodes;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
