/*
 * Reuses the story option-edge model type for its edges, held as an ImmutableList that starts null
 * until assigned.
 */
package com.facebook.privacy.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel$Builder {
    public ImmutableList<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> edges;
}
