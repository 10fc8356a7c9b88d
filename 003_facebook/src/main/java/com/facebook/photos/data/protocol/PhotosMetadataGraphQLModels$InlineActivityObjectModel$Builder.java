package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityObjectModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
}
