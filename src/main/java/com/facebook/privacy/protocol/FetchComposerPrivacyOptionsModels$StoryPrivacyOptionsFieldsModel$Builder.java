/*
 * A plain mutable holder whose fields start as false and null until a caller sets them; nothing
 * here checks that node or optionType are filled.
 */
package com.facebook.privacy.protocol;

import com.facebook.graphql.enums.GraphQLPrivacyOptionInfoType;
import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel$Builder {
    public boolean isCurrentlySelected;
    public GraphQLPrivacyOption node;
    public GraphQLPrivacyOptionInfoType optionType;
}
