/*
 * Supplies a persisted GraphQL request for the tagging service: the query, its parameters, and how
 * the reply is parsed. TaggingServiceHandler runs it through SingleMethodRunner with the group id
 * from the operation bundle. It shares the reply model, TagSearchGraphQLModels$TagSearchModel,
 * with TagSearchMethod, so both operations hand back the same TagSearch shape.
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
 * Loads the members of one group by its id, as tag search results, so that mentions typed in the
 * group can name them; at most the tagging config's maxResults of them.
 */
public class FetchGroupMembersMethod extends AbstractPersistedGraphQlApiMethod<Long, TagSearchGraphQLInterfaces$TagSearch> {
    /**
     * Read only for maxResults, the count sent to the server.
     */
    private final TaggingFeatureConfig taggingFeatureConfig;

    @Inject
    public FetchGroupMembersMethod(GraphQLProtocolHelper graphQLProtocolHelper, GraphQlDisablePersistedQuery graphQlDisablePersistedQuery, TaggingFeatureConfig taggingFeatureConfig) {
        super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
        this.taggingFeatureConfig = taggingFeatureConfig;
    }

    /**
     * Builds the method by hand from the injector; TaggingServiceHandlerAutoProvider uses this.
     */
    public static FetchGroupMembersMethod getInstance(InjectorLike injectorLike) {
        return new FetchGroupMembersMethod(GraphQLProtocolHelper.getInstance(injectorLike),
                GraphQlDisablePersistedQuery.getInstance(injectorLike),
                TaggingFeatureConfigMethodAutoProvider.getInstance(injectorLike));
    }

    /**
     * The group id plays no part in parsing. The response code is checked before the parser reads
     * anything from the body.
     */
    public final TagSearchGraphQLInterfaces$TagSearch parseResponse(Long groupId, ApiResponse response, JsonParser parser) throws IOException {
        response.checkResponseCode();
        return parser.readValueAs(TagSearchGraphQLModels$TagSearchModel.class);
    }

    /**
     * The group id plays no part in choosing the query; getQueryParams asks TagSearchGraphQL for
     * the same query and fills in its parameters.
     */
    public final GraphQlQueryString getQueryString(Long groupId) {
        return TagSearchGraphQL.getGroupMembersTagSearchQuery();
    }

    public final GraphQlQueryParamSet getQueryParams(Long groupId) {
        // Both values go as strings. For example, group 42 with maxResults 15 sends group id "42"
        // and count "15". maxResults is read from the config at each call, not stored here.
        return TagSearchGraphQL.getGroupMembersTagSearchQuery()
                .setGroupId(String.valueOf(groupId))
                .setCount(String.valueOf(taggingFeatureConfig.maxResults))
                .getParams();
    }
}
