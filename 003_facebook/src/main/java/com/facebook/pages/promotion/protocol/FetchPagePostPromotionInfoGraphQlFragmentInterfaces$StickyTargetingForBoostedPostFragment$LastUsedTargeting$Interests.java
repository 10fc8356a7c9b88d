package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationInterest;
import com.facebook.graphql.model.GraphQLAdTargetSpecificationInterestsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import java.util.Iterator;
import java.util.Map;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$InterestsModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment$LastUsedTargeting$Interests extends Parcelable, GraphQLVisitableModel {
    GraphQLAdTargetSpecificationInterest apply(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel fetchBoostedPostInterestsFragmentModel);
}
