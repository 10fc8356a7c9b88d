/*
 * The paging state of a reviews connection: the cursor after the last review returned, and whether
 * more reviews remain.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel implements.
 */
public interface PageReviewsFragmentsInterfaces$PageReviews$PageInfo extends Parcelable, GraphQLVisitableModel {
    String getEndCursor();
    boolean getHasNextPage();
}
