package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$Builder {
    public long creationTime;
    public PageRecommendationDataModels$PageRecommendationModel$CreatorModel creator;
    public ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel feedback;
    public String id;
    public int pageRating;
    public ImmutableList<PageRecommendationDataModels$PageRecommendationModel$PhotosModel> photos;
    public PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel privacyScope;
    public PageRecommendationDataModels$PageRecommendationModel$StoryModel story;
    public PageRecommendationDataModels$PageRecommendationModel$ValueModel value;
}
