package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel implements.
 */
public interface PageReviewsFragmentsInterfaces$PageReviews$PageInfo extends Parcelable, GraphQLVisitableModel {
    String getEndCursor();
    boolean getHasNextPage();
}
