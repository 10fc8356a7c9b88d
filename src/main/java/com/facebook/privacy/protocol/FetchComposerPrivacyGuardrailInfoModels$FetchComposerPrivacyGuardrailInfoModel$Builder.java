/*
 * Mutable holder for the top-level model's single audienceInfo field, which is null until
 * assigned.
 */
package com.facebook.privacy.protocol;

/**
 * The field values that a new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel is made from.
 */
public class FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$Builder {
    public FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel audienceInfo;
}
