/*
 * Supplies the persisted GraphQL request for matching typed text against profiles.
 * TaggingServiceHandler runs it with the query string from the operation bundle. The query and the
 * server-side count come from getQueryParams, and the reply is read into
 * TagSearchGraphQLModels$TagSearchModel, the same model FetchGroupMembersMethod uses.
 */
package com.facebook.tagging.server;

import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.tagging.abtest.TaggingFeatureConfig;
import com.facebook.tagging.abtest.TaggingFeatureConfigMethodAutoProvider;
import com.facebook.tagging.graphql.protocol.TagSearchGraphQL;
import com.facebook.tagging.graphql.protocol.TagSearchGraphQLInterfaces$TagSearch;
import com.facebook.tagging.graphql.protocol.TagSearchGraphQLModels$TagSearchModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Looks up the profiles whose names match the typed text; at most the tagging config's
 * maxResults of them.
 */
public class TagSearchMethod extends AbstractPersistedGraphQlApiMethod<String, TagSearchGraphQLInterfaces$TagSearch> {
    /**
     * Read only for maxResults, the count sent with each search.
     */
    private final TaggingFeatureConfig taggingFeatureConfig;

    @Inject
    public TagSearchMethod(GraphQLProtocolHelper graphQLProtocolHelper, GraphQlDisablePersistedQuery graphQlDisablePersistedQuery, TaggingFeatureConfig taggingFeatureConfig) {
        super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
        this.taggingFeatureConfig = taggingFeatureConfig;
    }

    /**
     * Builds the method by hand from the injector, as TaggingServiceHandlerAutoProvider does.
     */
    public static TagSearchMethod getInstance(InjectorLike injectorLike) {
        return new TagSearchMethod(GraphQLProtocolHelper.getInstance(injectorLike),
                GraphQlDisablePersistedQuery.getInstance(injectorLike),
                TaggingFeatureConfigMethodAutoProvider.getInstance(injectorLike));
    }

    /**
     * The typed query plays no part in parsing; the response code is checked before the body is
     * read.
     */
    public final TagSearchGraphQLInterfaces$TagSearch parseResponse(String query, ApiResponse response, JsonParser parser) throws IOException {
        response.checkResponseCode();
        return parser.readValueAs(TagSearchGraphQLModels$TagSearchModel.class);
    }

    /**
     * The text itself is not part of the query string; it travels only as a parameter.
     */
    public final GraphQlQueryString getQueryString(String query) {
        return TagSearchGraphQL.getTagSearchQuery();
    }

    public final GraphQlQueryParamSet getQueryParams(String query) {
        // The typed text goes unchanged. A null query, which the handler passes when the bundle
        // has no query key, reaches setQuery as null. A maxResults of 15 is sent as count "15".
        return TagSearchGraphQL.getTagSearchQuery()
                .setQuery(query)
                .setCount(String.valueOf(taggingFeatureConfig.maxResults))
                .getParams();
    }
}
