package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery$Edges extends Parcelable {
    PhotosMetadataGraphQLInterfaces$FaceBoxUser getNode();
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
