/*
 * Holds a nearby-friends action's source string, which stays null until set.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel$Builder {
    public String source;
}
