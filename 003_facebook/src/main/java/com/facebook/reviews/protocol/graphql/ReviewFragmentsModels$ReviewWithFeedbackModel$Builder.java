package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ReviewFragmentsModels$ReviewWithFeedbackModel is made from.
 */
public class ReviewFragmentsModels$ReviewWithFeedbackModel$Builder {
    public long creationTime;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    public ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel feedback;
    public String id;
    public int pageRating;
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;
    public ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
}
