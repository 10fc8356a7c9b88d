package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLVect2;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel$Builder {
    public double x;
    public double y;
}
