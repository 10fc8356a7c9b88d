/*
 * Static accessors hand out the model class objects for the groups list query and the group
 * details query.
 */
package com.facebook.groups.protocol;

/**
 * Supplies the model classes that the groups queries parse their responses into.
 */
public class FetchGroupGraphQLModels {
    /**
     * A class literal does not run the class's static initialization, so no model code executes
     * here.
     */
    public static Class<FetchGroupGraphQLModels$GroupsQueryModel> getGroupsQueryModelClass() {
        return FetchGroupGraphQLModels$GroupsQueryModel.class;
    }

    public static Class<FetchGroupGraphQLModels$GroupDetailsQueryModel> getGroupDetailsQueryModelClass() {
        return FetchGroupGraphQLModels$GroupDetailsQueryModel.class;
    }
}
