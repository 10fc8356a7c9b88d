package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLFaceBox;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxInfoModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo extends Parcelable {
    String getId();
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxCenter getFaceboxCenter();
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxSize getFaceboxSize();
    PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery getTagSuggestions();
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
