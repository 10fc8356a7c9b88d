package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPhotoTagsEdge;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges extends Parcelable {
    PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node getNode();
    PhotosMetadataGraphQLInterfaces$TagInfo getTag();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
