/*
 * Converts a GraphQL groups result into a list of FacebookProfile objects, one per group node, in
 * node order. FetchGroupsRequest passes it to Futures.transform, so apply runs once the query
 * result arrives.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.model.FacebookProfile;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

class FetchGroupsRequest$1 implements Function<GraphQLResult<FetchGroupGraphQLModels$GroupsQueryModel>, List<FacebookProfile>> {
    final FetchGroupsRequest request;

    FetchGroupsRequest$1(FetchGroupsRequest request) {
        this.request = request;
    }

    private static List<FacebookProfile> toProfiles(@Nullable GraphQLResult<FetchGroupGraphQLModels$GroupsQueryModel> input) {
        List<FacebookProfile> profiles = Lists.newArrayList();
        // A null result gives an empty list; a non-null one is read without null checks down to
        // its nodes, so a missing level throws.
        if (input != null) {
            Iterator<FetchGroupGraphQLModels$GroupBasicModel> groups = input.getData().getActor().getGroups().getNodes().iterator();
            while (groups.hasNext()) {
                FetchGroupGraphQLModels$GroupBasicModel group = groups.next();
                // Long.valueOf parses the string id, so a non-numeric id throws
                // NumberFormatException. The name, the dark icon's URI and the constant 3 fill the
                // remaining arguments.
                profiles.add(new FacebookProfile(
                        Long.valueOf(group.getId()).longValue(),
                        group.getFullName(),
                        group.getGroupIconModel().getDarkIconModel().getUri(),
                        3));
            }
        }
        return profiles;
    }

    @Override
    public List<FacebookProfile> apply(@Nullable GraphQLResult<FetchGroupGraphQLModels$GroupsQueryModel> result) {
        return toProfiles(result);
    }
}
