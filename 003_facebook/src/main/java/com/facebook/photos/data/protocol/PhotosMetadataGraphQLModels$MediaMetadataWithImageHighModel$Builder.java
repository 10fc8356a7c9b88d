package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighOrig;
}
