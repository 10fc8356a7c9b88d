/*
 * Factory of query and fragment objects. Each call builds a new object, so a caller can set
 * parameters without affecting anyone else's. GroupBasic and GroupPrivacy are the fragments that
 * the group details query pulls in.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The groups queries and the fragments they share.
 */
public final class FetchGroupGraphQL {
    /** Returns a fresh query object on every call. */
    public static final FetchGroupGraphQL$GroupsQueryString getGroupsQuery() {
        return new FetchGroupGraphQL$GroupsQueryString();
    }

    /** Returns a fresh query object on every call. */
    public static final FetchGroupGraphQL$GroupDetailsQueryString getGroupDetailsQuery() {
        return new FetchGroupGraphQL$GroupDetailsQueryString();
    }

    /**
     * The fields of FetchGroupGraphQLModels$GroupBasicModel; the icon's size follows the "scale"
     * parameter.
     */
    public static final GraphQlFragmentString getGroupBasicFragment() {
        // Besides the group's own id, full name and visibility, this requests the parent group's
        // id and name and the dark icon's uri.
        return new GraphQlFragmentString("GroupBasic", "QueryFragment GroupBasic : Group {id,full_name,visibility,parent_group{id,name},group_icon{dark_icon.scale(<scale>){uri}}}");
    }

    /** The fields of FetchGroupGraphQLModels$GroupPrivacyModel. */
    public static final GraphQlFragmentString getGroupPrivacyFragment() {
        return new GraphQlFragmentString("GroupPrivacy", "QueryFragment GroupPrivacy : Group {posted_item_privacy_scope{label,description,icon_image{name}}}");
    }
}
