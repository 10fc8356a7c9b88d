package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
}
