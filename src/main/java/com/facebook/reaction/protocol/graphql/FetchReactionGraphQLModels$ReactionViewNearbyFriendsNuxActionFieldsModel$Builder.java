/*
 * Holds the NUX type and source for a nearby-friends NUX action. Both fields stay null until
 * assigned; no default enum value is chosen.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLNearbyFriendsNuxType;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel$Builder {
    public GraphQLNearbyFriendsNuxType nuxType;
    public String source;
}
