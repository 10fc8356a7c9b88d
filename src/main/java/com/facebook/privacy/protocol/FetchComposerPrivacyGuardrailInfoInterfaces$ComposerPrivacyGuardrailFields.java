package com.facebook.privacy.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel implements.
 */
public interface FetchComposerPrivacyGuardrailInfoInterfaces$ComposerPrivacyGuardrailFields extends Parcelable, GraphQLVisitableModel {

}
