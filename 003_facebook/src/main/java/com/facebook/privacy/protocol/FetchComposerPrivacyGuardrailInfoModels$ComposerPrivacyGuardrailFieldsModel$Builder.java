package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel is made from.
 */
public class FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel$Builder {
    public GraphQLPrivacyOption currentPrivacyOption;
    public boolean eligibleForGuardrail;
    public long suggestedOptionTimestamp;
    public GraphQLPrivacyOption suggestedPrivacyOption;
}
