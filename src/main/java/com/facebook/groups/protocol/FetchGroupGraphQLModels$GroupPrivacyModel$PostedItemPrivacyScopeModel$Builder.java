/*
 * Carries three plain public fields with no validation or logic, and every field starts null until
 * a caller assigns it.
 */
package com.facebook.groups.protocol;

import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel is made from.
 */
public class FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Builder {
    /**
     * description and label are free strings, and nothing checks them for null or empty values.
     */
    public String description;
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel iconImage;
    public String label;
}
