package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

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
    void acceptVisitor(GraphQLModelVisitor visitor);
}
