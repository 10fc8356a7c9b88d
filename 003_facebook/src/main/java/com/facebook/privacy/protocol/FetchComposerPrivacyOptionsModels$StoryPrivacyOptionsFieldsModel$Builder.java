package com.facebook.privacy.protocol;

import com.facebook.graphql.enums.GraphQLPrivacyOptionInfoType;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel$Builder {
    public boolean isCurrentlySelected;
    public FetchComposerPrivacyOptionsModels$PrivacyOptionFieldsModel node;
    public GraphQLPrivacyOptionInfoType optionType;
}
