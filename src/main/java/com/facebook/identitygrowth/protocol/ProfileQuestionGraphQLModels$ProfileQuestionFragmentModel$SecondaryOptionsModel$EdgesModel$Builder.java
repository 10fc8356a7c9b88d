/*
 * Wraps a single option node for a secondary-options edge, using the same OptionNodeFragmentModel
 * type that predefined options list directly.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel$Builder {
    public ProfileQuestionGraphQLModels$OptionNodeFragmentModel node;
}
