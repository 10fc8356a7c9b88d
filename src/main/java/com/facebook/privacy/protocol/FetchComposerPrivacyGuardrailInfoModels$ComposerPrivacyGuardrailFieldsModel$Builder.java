/*
 * Plain mutable holder of the four guardrail fields. They are public and start at Java defaults
 * (null options, false, zero) until filled in before a model is made.
 */
package com.facebook.privacy.protocol;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * The field values that a new FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel is made from.
 */
public class FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel$Builder {
    public GraphQLPrivacyOption currentPrivacyOption;
    public boolean eligibleForGuardrail;
    public long suggestedOptionTimestamp;
    public GraphQLPrivacyOption suggestedPrivacyOption;
}
