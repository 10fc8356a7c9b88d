/*
 * Holds the GroupMembersTagSearch query text and its two parameters. Callers fill group_id and
 * count through the chained setters. The FBTagSearchProfile fragment is attached to supply the
 * fields of each member node.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The members of one group, at most "count" of them, under the same "results" connection as a
 * tag search.
 */
public class TagSearchGraphQL$GroupMembersTagSearchQueryString extends TypedGraphQlQueryString<TagSearchGraphQLModels$TagSearchModel> {
    public TagSearchGraphQL$GroupMembersTagSearchQueryString() {
        // The last argument lists the parameter names group_id and count. These match the
        // placeholders <group_id> and <count> in the query text.
        super(TagSearchGraphQLModels$TagSearchModel.class, false, "GroupMembersTagSearch", "Query GroupMembersTagSearch {group_address(<group_id>){results:group_members.first(<count>){nodes{@FBTagSearchProfile}}}}", null, null, ImmutableSet.<String>of(), new String[]{"group_id", "count"});
    }

    protected final GraphQlFragmentString[] getFragments() {
        // The query text refers to @FBTagSearchProfile, so that fragment must be listed here.
        return new GraphQlFragmentString[]{TagSearchGraphQL.getFBTagSearchProfileFragment()};
    }

    public final TagSearchGraphQL$GroupMembersTagSearchQueryString setGroupId(String groupId) {
        this.params.putString("group_id", groupId);
        return this;
    }

    /**
     * The count is a string, so a caller passes "10", for example, which fills first(<count>).
     */
    public final TagSearchGraphQL$GroupMembersTagSearchQueryString setCount(String count) {
        this.params.putString("count", count);
        return this;
    }
}
