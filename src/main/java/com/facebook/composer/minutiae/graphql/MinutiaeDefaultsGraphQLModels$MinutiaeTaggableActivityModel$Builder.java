/*
 * Holds the values for a new taggable activity model; build passes the builder to the model, whose
 * constructor copies each field across one by one.
 */
package com.facebook.composer.minutiae.graphql;

import javax.annotation.Nullable;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder {
    @Nullable public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel allIcons;
    /**
     * Unset, the four flags are false and the references null, which is exactly the state the
     * private no-argument model constructor produces.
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

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel build() {
        // (byte) 0 picks the package-private overload, which forwards to the private builder
        // constructor.
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel(this, (byte) 0);
    }
}
