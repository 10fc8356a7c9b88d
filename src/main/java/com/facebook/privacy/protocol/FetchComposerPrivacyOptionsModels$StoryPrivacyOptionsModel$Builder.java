/*
 * Its single public field, privacyScope, is null until set, and no check or default is applied
 * here.
 */
package com.facebook.privacy.protocol;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$Builder {
    public FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel privacyScope;
}
