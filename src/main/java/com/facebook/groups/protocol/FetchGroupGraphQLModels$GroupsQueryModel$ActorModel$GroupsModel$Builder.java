/*
 * A single public field with no logic, null until assigned.
 */
package com.facebook.groups.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel is made from.
 */
public class FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel$Builder {
    /**
     * ImmutableList keeps the list itself unmodifiable, though the field can still be reassigned.
     */
    public ImmutableList<FetchGroupGraphQLModels$GroupBasicModel> nodes;
}
