/*
 * Holds the scope's privacyOptions model in one public field, which stays null until a caller
 * assigns it.
 */
package com.facebook.privacy.protocol;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$Builder {
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;
}
