package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel is made from.
 */
public class PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel$Builder {
    public int count;
    public int value;
}
