/*
 * Holds the GroupsQuery text, which asks for the viewer's actor and that actor's group nodes
 * shaped by the GroupBasic fragment. It also carries the query's model class and two identifier
 * strings, and it lets callers set its one declared variable, scale.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

public class FetchGroupGraphQL$GroupsQueryString extends TypedGraphQlQueryString<FetchGroupGraphQLModels$GroupsQueryModel> {
    public FetchGroupGraphQL$GroupsQueryString() {
        super(FetchGroupGraphQLModels.getGroupsQueryModelClass(), false, "GroupsQuery", "Query GroupsQuery {viewer(){actor{__type__{name},groups{nodes{@GroupBasic}}}}}", "2a34e8b6cdbc2609afae6c022c393a37", "10152728400956729", ImmutableSet.of(), new String[]{"scale"});
    }

    protected final GraphQlFragmentString[] getFragments() {
        // This supplies the fragment that @GroupBasic in the query text refers to.
        return new GraphQlFragmentString[]{FetchGroupGraphQL.getGroupBasicFragment()};
    }

    public final FetchGroupGraphQL$GroupsQueryString setScale(String scale) {
        // The setter returns this so it can be chained before getParams.
        this.params.putString("scale", scale);
        return this;
    }
}
