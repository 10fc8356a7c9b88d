package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$ReviewsOrderByModel implements.
 */
public interface PageReviewsFragmentsInterfaces$ReviewsOrderBy extends Parcelable, GraphQLVisitableModel {
    PageReviewsFragmentsInterfaces$PageReviews getRecommendations();
}
