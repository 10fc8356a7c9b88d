package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory extends Parcelable, GraphQLVisitableModel {
    GraphQLStory toGraphQLStory();
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory$PrivacyScope getPrivacyScope();
}
