/*
 * Mutable holder with one public field, the nested guardrail fields model; it stays null until
 * set.
 */
package com.facebook.privacy.protocol;

/**
 * The field values that a new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel is made from.
 */
public class FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel$Builder {
    public FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel composerPrivacyGuardrailInfo;
}
