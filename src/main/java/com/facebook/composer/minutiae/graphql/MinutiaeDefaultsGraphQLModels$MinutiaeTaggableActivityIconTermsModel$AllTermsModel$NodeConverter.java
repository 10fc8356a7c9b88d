/*
 * Adapts NodesModel.fromGraphQL to a Guava Function, so that a whole list of
 * GraphQLTaggableActivityIconTerm objects can be turned into term node models in one pass.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.model.GraphQLTaggableActivityIconTerm;
import com.google.common.base.Function;

/**
 * Turns each GraphQLTaggableActivityIconTerm of an all_terms connection into its MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel.
 */
class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodeConverter implements Function<GraphQLTaggableActivityIconTerm, MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel> {
    /**
     * Hands each term to NodesModel.fromGraphQL unchanged; whatever that method does with a null
     * term also happens here.
     */
    @Override
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel apply(GraphQLTaggableActivityIconTerm term) {
        return MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel.fromGraphQL(term);
    }
}
