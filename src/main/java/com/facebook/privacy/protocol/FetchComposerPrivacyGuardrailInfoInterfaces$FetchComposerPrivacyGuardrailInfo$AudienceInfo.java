package com.facebook.privacy.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel implements.
 */
public interface FetchComposerPrivacyGuardrailInfoInterfaces$FetchComposerPrivacyGuardrailInfo$AudienceInfo extends Parcelable, GraphQLVisitableModel {

}
