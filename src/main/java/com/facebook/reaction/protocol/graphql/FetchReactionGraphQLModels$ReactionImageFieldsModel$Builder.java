/*
 * Holds the image uri string; null until set.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionImageFieldsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionImageFieldsModel$Builder {
    public String uri;
}
