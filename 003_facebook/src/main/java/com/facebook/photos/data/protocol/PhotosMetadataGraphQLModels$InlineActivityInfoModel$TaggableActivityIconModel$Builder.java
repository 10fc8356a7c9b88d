package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLTaggableActivityIcon;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder {
    public PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel image;
}
