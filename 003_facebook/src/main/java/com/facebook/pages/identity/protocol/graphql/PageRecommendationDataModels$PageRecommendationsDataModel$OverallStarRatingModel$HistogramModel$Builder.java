package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel$Builder {
    public int count;
    public int value;
}
