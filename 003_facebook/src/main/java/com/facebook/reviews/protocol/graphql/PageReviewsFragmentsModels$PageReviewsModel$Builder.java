package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The field values that a new PageReviewsFragmentsModels$PageReviewsModel is made from.
 */
public class PageReviewsFragmentsModels$PageReviewsModel$Builder {
    public ImmutableList<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> edges;
    public PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel pageInfo;
}
