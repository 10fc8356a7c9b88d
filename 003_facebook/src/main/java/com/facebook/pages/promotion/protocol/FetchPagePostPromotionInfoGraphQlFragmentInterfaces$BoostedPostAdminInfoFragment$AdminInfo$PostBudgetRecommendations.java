package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import java.util.Iterator;
import java.util.Map;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment$AdminInfo$PostBudgetRecommendations extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
