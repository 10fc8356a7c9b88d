/*
 * Holds the secondary options as edges, each wrapping an option node, together with a listPrompt
 * of text-with-entities fields.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$Builder {
    /**
     * Unlike the predefined options, the elements here are edges rather than option nodes.
     */
    public ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel> edges;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel listPrompt;
}
