/*
 * One public, mutable field that stays null until a caller sets the actor.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupsQueryModel is made from.
 */
public class FetchGroupGraphQLModels$GroupsQueryModel$Builder {
    public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel actor;
}
