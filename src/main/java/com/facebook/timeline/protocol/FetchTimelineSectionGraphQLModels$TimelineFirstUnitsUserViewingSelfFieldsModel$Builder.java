/*
 * Public, mutable fields for the actor and friending possibilities of a
 * TimelineFirstUnitsUserViewingSelfFieldsModel. Both start null, and nothing here validates them.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLFriendingPossibilitiesConnection;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel$Builder {
    public FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel actor;
    public GraphQLFriendingPossibilitiesConnection friendingPossibilities;
}
