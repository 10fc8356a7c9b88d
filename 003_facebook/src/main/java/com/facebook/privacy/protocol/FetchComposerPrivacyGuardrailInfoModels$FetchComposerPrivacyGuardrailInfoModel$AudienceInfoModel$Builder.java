package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel is made from.
 */
public class FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel$Builder {
    public FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel composerPrivacyGuardrailInfo;
}
