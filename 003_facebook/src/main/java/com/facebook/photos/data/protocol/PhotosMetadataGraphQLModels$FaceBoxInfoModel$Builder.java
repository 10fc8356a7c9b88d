package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLFaceBox;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxInfoModel$Builder {
    public PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel faceboxCenter;
    public PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel faceboxSize;
    public String id;
    public PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel tagSuggestions;
}
