package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultFeedbackFieldsModel;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$Builder {
    public long creationTime;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel creator;
    public CommonGraphQLModels$DefaultFeedbackFieldsModel feedback;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public ImmutableList<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel> photos;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel privacyScope;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel story;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel value;
}
