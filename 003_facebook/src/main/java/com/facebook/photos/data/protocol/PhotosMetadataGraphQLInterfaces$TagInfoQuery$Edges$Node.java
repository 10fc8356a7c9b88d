package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node extends Parcelable {
    GraphQLObjectType getObjectType();
    String getId();
    String getName();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
