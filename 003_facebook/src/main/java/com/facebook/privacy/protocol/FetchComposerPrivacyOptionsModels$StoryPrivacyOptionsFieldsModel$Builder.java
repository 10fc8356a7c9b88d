package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionInfoType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel is made from.
 */
public class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel$Builder {
    public boolean isCurrentlySelected;
    public FetchComposerPrivacyOptionsModels$PrivacyOptionFieldsModel node;
    public GraphQLPrivacyOptionInfoType optionType;
}
