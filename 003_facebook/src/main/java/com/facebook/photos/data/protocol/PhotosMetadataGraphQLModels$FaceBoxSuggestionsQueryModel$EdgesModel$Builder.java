package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel is made from.
 */
public class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder {
    public String cursor;
    public PhotosMetadataGraphQLModels$FaceBoxUserModel node;
}
