package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields extends Parcelable {
    boolean isLinkingVerb();
    boolean isSupportsAudioSuggestions();
    boolean isSupportsOfflinePosting();
    boolean isSupportsFreeform();
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$Glyph getGlyph();
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$IconImageLarge getIconImageLarge();
    String getId();
    String getLegacyApiId();
    String getPresentParticiple();
    String getPrompt();
}
