/*
 * Declares the fields of the details fragment: four flags, the glyph and large icon images, and
 * the same four string fields as the basic fields interface.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields extends Parcelable, GraphQLVisitableModel {
    /**
     * Each flag maps one boolean of the details fragment, is_linking_verb or one of the three
     * supports_ fields.
     */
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
