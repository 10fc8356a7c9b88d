/*
 * Holds the four string fields of a basic fields model as public nullable fields. They are set
 * directly, because this builder has no setters and no build method.
 */
package com.facebook.composer.minutiae.graphql;

import javax.annotation.Nullable;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel$Builder {
    @Nullable public String id;
    @Nullable public String legacyApiId;
    @Nullable public String presentParticiple;
    @Nullable public String prompt;
}
