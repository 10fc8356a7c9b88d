/*
 * Query object for one group's details. The constructor passes the model class, the query name and
 * text, and "group_id" and "scale" as parameter names. getFragments supplies the two fragments the
 * text references, and setGroupId stores the group id under "group_id" in params.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * One group's details by id: its basic fields and the privacy of what is posted in it. The query
 * has no stored hash or persisted id, so it is sent by its name and text.
 */
public class FetchGroupGraphQL$GroupDetailsQueryString extends TypedGraphQlQueryString<FetchGroupGraphQLModels$GroupDetailsQueryModel> {
    public FetchGroupGraphQL$GroupDetailsQueryString() {
        super(FetchGroupGraphQLModels.getGroupDetailsQueryModelClass(), false, "GroupDetailsQuery", "Query GroupDetailsQuery {node(<group_id>){@GroupBasic,@GroupPrivacy}}", null, null, ImmutableSet.<String>of(), new String[]{"group_id", "scale"});
    }

    protected final GraphQlFragmentString[] getFragments() {
        // These fragments answer the @GroupBasic and @GroupPrivacy references in the query text,
        // and a new array is built on each call.
        return new GraphQlFragmentString[]{FetchGroupGraphQL.getGroupBasicFragment(), FetchGroupGraphQL.getGroupPrivacyFragment()};
    }

    /**
     * Returns this so calls can be chained before getParams().
     */
    public final FetchGroupGraphQL$GroupDetailsQueryString setGroupId(String groupId) {
        this.params.putString("group_id", groupId);
        return this;
    }
}
