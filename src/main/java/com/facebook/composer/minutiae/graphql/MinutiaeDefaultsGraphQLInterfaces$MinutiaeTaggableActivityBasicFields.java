/*
 * Declares the four string fields that the details and icon picker fragments both select: id,
 * legacy_api_id, present_participle and prompt. Three model classes implement it, so a change here
 * reaches all of them.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel and MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel and MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityBasicFields extends Parcelable, GraphQLVisitableModel {
    String getId();
    String getLegacyApiId();
    String getPresentParticiple();
    String getPrompt();
}
