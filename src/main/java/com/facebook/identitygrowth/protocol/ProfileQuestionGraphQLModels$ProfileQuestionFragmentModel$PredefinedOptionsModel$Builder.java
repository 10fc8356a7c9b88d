/*
 * Holds option nodes directly in an ImmutableList with no edge wrapper, unlike secondary options,
 * which go through EdgesModel.
 */
package com.facebook.identitygrowth.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel$Builder {
    public ImmutableList<ProfileQuestionGraphQLModels$OptionNodeFragmentModel> nodes;
}
