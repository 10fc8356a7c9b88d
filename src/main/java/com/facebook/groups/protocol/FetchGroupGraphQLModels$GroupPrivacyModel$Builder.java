/*
 * Holds the single posted-item privacy scope value as a public, mutable field with no other logic.
 */
package com.facebook.groups.protocol;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupPrivacyModel is made from.
 */
public class FetchGroupGraphQLModels$GroupPrivacyModel$Builder {
    public FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel postedItemPrivacyScope;
}
