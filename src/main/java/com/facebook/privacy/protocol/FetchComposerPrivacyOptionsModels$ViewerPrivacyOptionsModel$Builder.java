/*
 * One public field, composerPrivacyOptions, holds the nested options model and is null until
 * assigned.
 */
package com.facebook.privacy.protocol;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$Builder {
    public FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel composerPrivacyOptions;
}
