/*
 * Holds the list of result pages a new eligible hubs model is built from.
 */
package com.facebook.identitygrowth.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel is made from.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel$Builder {
    /**
     * Null until assigned. An ImmutableList, so the pages cannot change after it is set.
     */
    public ImmutableList<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel> nodes;
}
