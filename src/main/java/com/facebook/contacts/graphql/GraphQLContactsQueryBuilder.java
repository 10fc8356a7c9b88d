/*
 * Chooses the GraphQL query for fetching contacts and builds its parameters from a page size, an
 * optional timestamp and a query type. getQuery picks a delta, a follow-up or a first-page query
 * from the type and whether a timestamp is present, and buildParams fills the matching parameters,
 * so callers should pass the same timestamp and type to both. The profile types sent come from
 * every injected provider, lowercased and de-duplicated.
 */
package com.facebook.contacts.graphql;

import com.facebook.contacts.graphql.contactprofiletype.ContactProfileType;
import com.facebook.contacts.graphql.contactprofiletype.ContactProfileTypesSetProvider;
import com.facebook.contacts.graphql.contactprofiletype.STATICDI_MULTIBIND_PROVIDER$ContactProfileTypesSetProvider;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;

public final class GraphQLContactsQueryBuilder {
    private final ContactsGraphQlParams graphQlParams;
    private final Set<ContactProfileTypesSetProvider> profileTypesSetProviders;

    private static GraphQLContactsQueryBuilder createInstance(InjectorLike injectorLike) {
        // Takes the shared ContactsGraphQlParams and the multibound set of profile-type providers
        // from the injector.
        return new GraphQLContactsQueryBuilder((ContactsGraphQlParams) ContactsGraphQlParams.getInstance(injectorLike), STATICDI_MULTIBIND_PROVIDER$ContactProfileTypesSetProvider.getSet(injectorLike));
    }

    @Inject
    public GraphQLContactsQueryBuilder(ContactsGraphQlParams graphQlParams, Set<ContactProfileTypesSetProvider> profileTypesSetProviders) {
        this.graphQlParams = graphQlParams;
        this.profileTypesSetProviders = profileTypesSetProviders;
    }

    private ImmutableList<String> getProfileTypes() {
        // An ImmutableSet drops duplicates while keeping first-seen order; for example, two
        // providers both yielding a type whose text is "User" add "user" once.
        ImmutableSet.Builder profileTypes = ImmutableSet.builder();
        for (ContactProfileTypesSetProvider provider : this.profileTypesSetProviders) {
            Iterator types = provider.getContactProfileTypes().iterator();
            while (types.hasNext()) {
                // Lowercasing uses the device's default locale.
                profileTypes.add(((ContactProfileType) types.next()).toString().toLowerCase(Locale.getDefault()));
            }
        }
        return profileTypes.build().asList();
    }

    public static GraphQlQueryString getQuery(String timestamp, GraphQLContactsQueryBuilder$QueryType queryType) {
        if (queryType == GraphQLContactsQueryBuilder$QueryType.DELTA) {
            // A DELTA request without a timestamp fails with IllegalArgumentException.
            Preconditions.checkArgument(timestamp != null);
        }
        if (queryType == GraphQLContactsQueryBuilder$QueryType.DELTA) {
            return ContactGraphQL.fetchContactsDeltaQuery().withFlag(true);
        }
        // Example: a non-DELTA call with a null timestamp gets the first-page query, and with any
        // timestamp it gets the fetch-more query.
        return timestamp != null ? ContactGraphQL.fetchMoreContactsQuery().withFlag(true) : ContactGraphQL.fetchContactsQuery().withFlag(true);
    }

    public final GraphQlQueryParamSet$Builder buildParams(int pageLimit, String timestamp, GraphQLContactsQueryBuilder$QueryType queryType) {
        if (queryType == GraphQLContactsQueryBuilder$QueryType.DELTA) {
            Preconditions.checkArgument(timestamp != null);
        }
        GraphQlQueryParamSet$Builder queryParams = new GraphQlQueryParamSet$Builder();
        // Profile types are gathered again from the providers on every call.
        queryParams.putList("profile_types", getProfileTypes());
        queryParams.putString("limit", Integer.toString(pageLimit));
        if (timestamp != null) {
            // With a null timestamp no after entry is added; for example, pageLimit 50 and no
            // timestamp give only profile_types and limit "50" before addParams.
            queryParams.putString("after", timestamp);
        }
        // ContactsGraphQlParams adds its own entries to the same builder last.
        this.graphQlParams.addParams(queryParams);
        return queryParams;
    }

    public static GraphQLContactsQueryBuilder getInstance(InjectorLike injector) {
        // Each call builds a new instance through createInstance.
        return createInstance(injector);
    }
}
