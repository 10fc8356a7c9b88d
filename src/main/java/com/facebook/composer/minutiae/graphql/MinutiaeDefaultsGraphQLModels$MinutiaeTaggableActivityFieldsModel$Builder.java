/*
 * Holds every field of a full activity fields model as public fields that are set directly, since
 * this builder has no setters and no build method.
 */
package com.facebook.composer.minutiae.graphql;

import javax.annotation.Nullable;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$Builder {
    /**
     * The four flags start false, so any flag left unset reads as false.
     */
    public boolean isLinkingVerb;
    public boolean supportsAudioSuggestions;
    public boolean supportsOfflinePosting;
    public boolean supportsFreeform;
    @Nullable public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel glyph;
    @Nullable public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel iconImageLarge;
    @Nullable public String id;
    @Nullable public String legacyApiId;
    @Nullable public String presentParticiple;
    @Nullable public String prompt;
}
