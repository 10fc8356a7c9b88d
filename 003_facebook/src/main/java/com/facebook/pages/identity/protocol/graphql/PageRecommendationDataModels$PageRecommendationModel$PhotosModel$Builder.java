package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$PhotosModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$PhotosModel$Builder {
    public String id;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
}
