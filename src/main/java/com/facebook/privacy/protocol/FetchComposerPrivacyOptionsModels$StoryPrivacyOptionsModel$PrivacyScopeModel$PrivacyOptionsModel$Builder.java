/*
 * The edges are held in an ImmutableList of option-edge models, so the list cannot be changed once
 * built; the field itself starts null.
 */
package com.facebook.privacy.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel$Builder {
    public ImmutableList<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> edges;
}
