package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithImageHigh extends Parcelable, GraphQLVisitableModel {
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getConvertibleImageFields();
}
