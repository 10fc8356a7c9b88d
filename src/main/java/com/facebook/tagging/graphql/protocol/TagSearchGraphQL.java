/*
 * Gathers the factories for the two tag search queries and the two fragments those queries pull
 * in. Each method builds a new object, so no state is shared between calls.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The tag search queries and the fragments they share. Both queries answer with a "results"
 * connection of profiles, so both parse into TagSearchGraphQLModels$TagSearchModel.
 */
public final class TagSearchGraphQL {
    /** Returns a fresh query object on every call. */
    public static final TagSearchGraphQL$TagSearchQueryString getTagSearchQuery() {
        return new TagSearchGraphQL$TagSearchQueryString();
    }

    /** Returns a fresh query object on every call. */
    public static final TagSearchGraphQL$GroupMembersTagSearchQueryString getGroupMembersTagSearchQuery() {
        return new TagSearchGraphQL$GroupMembersTagSearchQueryString();
    }

    /** The fields of TagSearchGraphQLModels$TagSearchModel. */
    public static final GraphQlFragmentString getTagSearchFragment() {
        // Asks for the first <count> results, and fills each node through the FBTagSearchProfile
        // fragment. The count comes from the parameters of the query that uses this fragment.
        return new GraphQlFragmentString("TagSearch", "QueryFragment TagSearch : TagSearchQuery {results.first(<count>){nodes{@FBTagSearchProfile}}}");
    }

    /** The fields of TagSearchGraphQLModels$FBTagSearchProfileModel. */
    public static final GraphQlFragmentString getFBTagSearchProfileFragment() {
        // __type__{name} returns the node's type name alongside the id, name, picture uri and
        // social context text.
        return new GraphQlFragmentString("FBTagSearchProfile", "QueryFragment FBTagSearchProfile : Profile {__type__{name},id,name,profile_picture{uri},social_context{text}}");
    }
}
