/*
 * Wires a GraphQL request for one story's privacy options to a PrivacyOptionsResult. On the
 * request side, a fixed query string from FetchComposerPrivacyOptions is paired with a parameter
 * set that holds only the story id. On the response side, the API response is checked, one
 * GraphQLPrivacyScope is read from the JSON parser, and the injected factory turns it into the
 * result. The base class receives the protocol helper and the persisted-query switch; this class
 * keeps only the factory.
 */
package com.facebook.privacy.protocol;

import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.PrivacyOptionsResultFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;

public final class FetchStoryPrivacyOptionsMethod extends AbstractPersistedGraphQlApiMethod<FetchStoryPrivacyOptionsParams, PrivacyOptionsResult> {
    private final PrivacyOptionsResultFactory privacyOptionsResultFactory;

    /**
     * Builds a new object from the injector's helper, persisted-query switch and factory. Nothing
     * is cached, so every call yields a separate method object.
     */
    private static FetchStoryPrivacyOptionsMethod create(InjectorLike injector) {
        return new FetchStoryPrivacyOptionsMethod(GraphQLProtocolHelper.getInstance(injector), GraphQlDisablePersistedQuery.getInstance(injector), PrivacyOptionsResultFactory.getInstance(injector));
    }

    /**
     * Every call goes through create, so two calls return two distinct objects. Use getLazy to
     * defer creation and share one object.
     */
    public static FetchStoryPrivacyOptionsMethod getInstance(InjectorLike injector) {
        return create(injector);
    }

    @Override
    public final PrivacyOptionsResult parseResponse(FetchStoryPrivacyOptionsParams params, ApiResponse apiResponse, JsonParser jsonParser) throws IOException {
        return parseResult(apiResponse, jsonParser);
    }

    public final int getResponseDepth(FetchStoryPrivacyOptionsParams params) {
        return 2;
    }

    @Override
    public final GraphQlQueryString getQueryString(FetchStoryPrivacyOptionsParams params) {
        return getQueryString();
    }

    /**
     * The query string ignores params, so the story id placed here by buildParamSet is the only
     * input that varies per call.
     */
    @Override
    public final GraphQlQueryParamSet getQueryParams(FetchStoryPrivacyOptionsParams params) {
        return buildParamSet(params);
    }

    @Inject
    public FetchStoryPrivacyOptionsMethod(GraphQLProtocolHelper graphQLProtocolHelper, GraphQlDisablePersistedQuery graphQlDisablePersistedQuery, PrivacyOptionsResultFactory privacyOptionsResultFactory) {
        super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
        this.privacyOptionsResultFactory = privacyOptionsResultFactory;
    }

    /**
     * Puts a single string entry, story_id, converted with String.valueOf, so a story id of 123 is
     * sent as "123".
     */
    @VisibleForTesting
    private static GraphQlQueryParamSet buildParamSet(@Nullable FetchStoryPrivacyOptionsParams params) {
        return new GraphQlQueryParamSet$Builder().putString("story_id", String.valueOf(params.storyId)).build();
    }

    private static GraphQlQueryString getQueryString() {
        return FetchComposerPrivacyOptions.getStoryPrivacyOptionsQuery();
    }

    /**
     * checkResponse runs before the parser is touched, so whatever it checks is settled before any
     * JSON is read. readValueAs then binds the current JSON value to a GraphQLPrivacyScope, and
     * the factory converts that scope into the result.
     */
    private PrivacyOptionsResult parseResult(ApiResponse response, JsonParser jp) throws IOException {
        response.checkResponse();
        return this.privacyOptionsResultFactory.fromPrivacyScope(jp.readValueAs(GraphQLPrivacyScope.class));
    }

    /**
     * The returned wrapper calls getInstance only on its first get(), inside the scopes that were
     * active when getLazy ran.
     */
    public static Lazy<FetchStoryPrivacyOptionsMethod> getLazy(InjectorLike injector) {
        return new Lazy_FetchStoryPrivacyOptionsMethod__com_facebook_privacy_protocol_FetchStoryPrivacyOptionsMethod__INJECTED_BY_TemplateInjector(injector);
    }
}
