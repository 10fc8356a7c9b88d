/*
 * Declares the id, legacy id, participle and prompt fields that the icon picker fragment selects
 * at its top level.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityForIconPicker extends Parcelable, GraphQLVisitableModel {
    String getId();
    String getLegacyApiId();
    String getPresentParticiple();
    String getPrompt();
}
