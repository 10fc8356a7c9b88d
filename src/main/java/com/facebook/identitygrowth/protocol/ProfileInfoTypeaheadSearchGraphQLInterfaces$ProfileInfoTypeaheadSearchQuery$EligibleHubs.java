/*
 * Read-only view of the eligible hubs result: a Parcelable, visitable model whose single accessor
 * returns the hub pages.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel implements.
 */
public interface ProfileInfoTypeaheadSearchGraphQLInterfaces$ProfileInfoTypeaheadSearchQuery$EligibleHubs extends Parcelable, GraphQLVisitableModel {
    /**
     * The elements are the concrete TypeaheadResultPageModel type, not the TypeaheadResultPage
     * interface.
     */
    ImmutableList<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel> getNodes();
}
