package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel$Builder {
    public String id;
    public CommonGraphQLModels$DefaultImageFieldsModel image;
}
