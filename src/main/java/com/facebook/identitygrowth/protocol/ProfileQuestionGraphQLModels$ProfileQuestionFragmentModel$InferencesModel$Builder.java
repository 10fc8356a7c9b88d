/*
 * Holds the inference edges as a Guava ImmutableList, so the list cannot be changed once it is
 * assigned; the field itself is null until set.
 */
package com.facebook.identitygrowth.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$Builder {
    public ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel> edges;
}
