/*
 * Fetches one group's details through a persisted GraphQL query keyed by a group id.
 * getQueryString, getQueryParams and getApiVersion supply the query text, a parameter set holding
 * that id, and version 1. parseResponse checks the status, then reads the JSON into the
 * group-details model class. Each helper is static and keeps no state between calls.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class FetchGroupDetailsMethod extends AbstractPersistedGraphQlApiMethod<Long, FetchGroupGraphQLInterfaces$GroupDetailsQuery> {
    @Inject
    public FetchGroupDetailsMethod(GraphQLProtocolHelper graphQLProtocolHelper, GraphQlDisablePersistedQuery graphQlDisablePersistedQuery) {
        super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
    }

    private static GraphQlQueryParamSet buildParams(@Nullable Long groupId) {
        // String.valueOf on a null Long yields the text "null", so a null id is sent as that
        // string rather than failing here.
        return new FetchGroupGraphQL$GroupDetailsQueryString()
                .setGroupId(String.valueOf(groupId))
                .getParams();
    }

    private static GraphQlQueryString buildQueryString() {
        return FetchGroupGraphQL.getGroupDetailsQuery();
    }

    private static FetchGroupGraphQLInterfaces$GroupDetailsQuery parseGroupDetails(ApiResponse response, JsonParser parser) throws IOException {
        // The status is checked before the parser reads anything, so an error reply is not turned
        // into a model.
        response.checkResponseCode();
        return (FetchGroupGraphQLInterfaces$GroupDetailsQuery) parser.readValueAs(FetchGroupGraphQLModels.getGroupDetailsQueryModelClass());
    }

    private static FetchGroupDetailsMethod createInstance(InjectorLike injectorLike) {
        // Both collaborators come from the injector on each call, so getInstance builds a new
        // method object every time.
        return new FetchGroupDetailsMethod(GraphQLProtocolHelper.getInstance(injectorLike),
                GraphQlDisablePersistedQuery.getInstance(injectorLike));
    }

    public static FetchGroupDetailsMethod getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    public final FetchGroupGraphQLInterfaces$GroupDetailsQuery parseResponse(Long groupId, ApiResponse response, JsonParser parser) throws IOException {
        return parseGroupDetails(response, parser);
    }

    public final int getApiVersion(Long groupId) {
        // The version is fixed at 1 whatever group id is passed.
        return 1;
    }

    public final GraphQlQueryString getQueryString(Long groupId) {
        return buildQueryString();
    }

    public final GraphQlQueryParamSet getQueryParams(Long groupId) {
        return buildParams(groupId);
    }
}
